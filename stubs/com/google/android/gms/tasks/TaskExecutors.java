// Stand-in for com.google.android.gms.tasks.TaskExecutors (obfuscated name j_2).
package com.google.android.gms.tasks;

import android.os.Looper;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

public final class TaskExecutors {
    /** Runs on the main thread. */
    public static final HandlerExecutor MAIN_THREAD = new HandlerExecutor(Looper.getMainLooper());
}
