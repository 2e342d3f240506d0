// Stand-in for the androidx.lifecycle observer of a fragment's view owner (obfuscated name x_2).
package androidx.lifecycle;

public interface x_2 {
    /** Receives the new value (a q_2 owner, or null). */
    void t(Object value);
}
