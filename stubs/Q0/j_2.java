// Stand-in for com.google.android.gms.tasks.TaskExecutors (obfuscated name j_2).
package Q0;

import M0.X0_2;

import android.os.Looper;

public final class j_2 {
    /** Runs on the main thread. */
    public static final X0_2 a = new X0_2(Looper.getMainLooper());
}
