// Stand-in for androidx.lifecycle.LifecycleOwner (obfuscated name q_2).
package androidx.lifecycle;

/** Marks an owner of a lifecycle: activities (r_2) and fragments (o_2). */
public interface LifecycleOwner {
}
