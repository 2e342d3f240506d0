// Stand-in for the Play services on-complete listener registration (obfuscated name l_2).
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

import tasks.CompletionListener;
import tasks.ResultTask;

public final class OnCompleteCompletionListener {
    public final Executor executor;
    public final CompletionListener listener;

    public OnCompleteCompletionListener(Executor executor, CompletionListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Calls the listener with the task on this registration's executor. */
    public void deliver(ResultTask task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
