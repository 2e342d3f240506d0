// Stand-in for the Play services on-complete listener registration: a listener and the executor it is called on.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class OnCompleteCompletionListener {
    public final Executor executor;
    public final OnCompleteListener listener;

    public OnCompleteCompletionListener(Executor executor, OnCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /** Calls the listener with the task on this registration's executor. */
    public void deliver(Task task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
