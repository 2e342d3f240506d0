// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (obfuscated name i_2).
package Q0;

public final class i_2 {
    /** The task this source completes. */
    public final o_2 a = new o_2();
}
