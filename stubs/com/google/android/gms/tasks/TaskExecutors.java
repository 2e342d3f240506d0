// Stand-in for com.google.android.gms.tasks.TaskExecutors (obfuscated name j_2).
package com.google.android.gms.tasks;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;

import android.os.Looper;

public final class TaskExecutors {
    /** Runs on the main thread. */
    public static final HandlerExecutor MAIN_THREAD = new HandlerExecutor(Looper.getMainLooper());
}
