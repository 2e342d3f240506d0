// Stand-in for androidx.activity.result.ActivityResultCallback as the launcher callback (obfuscated name b_2).
package androidx.activity.result;

public interface b_2 {
    /** Receives the contract's result. */
    void j(Object result);
}
