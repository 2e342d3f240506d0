// Stand-in for androidx.activity.result.ActivityResultCallback as the launcher callback (obfuscated name b_2).
package androidx.activity.result;

public interface LauncherResultCallback {
    /** Receives the contract's result. */
    void onActivityResult(Object result);
}
