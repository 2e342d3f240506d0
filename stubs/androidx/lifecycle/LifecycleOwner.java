// Stand-in for androidx.lifecycle.LifecycleOwner: marks an owner of a lifecycle.
package androidx.lifecycle;

/** Marks an owner of a lifecycle: activities (FragmentActivity) and fragments (Fragment). */
public interface LifecycleOwner {
}
