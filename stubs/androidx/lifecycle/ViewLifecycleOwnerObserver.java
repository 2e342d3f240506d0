// Stand-in for the androidx.lifecycle observer of a fragment's view owner (obfuscated name x_2).
package androidx.lifecycle;

public interface ViewLifecycleOwnerObserver {
    /** Receives the new value (a q_2 owner, or null). */
    void onChanged(Object value);
}
