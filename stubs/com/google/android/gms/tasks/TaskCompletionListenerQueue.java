// Stand-in for the Play services task listener queue (Task.listenerQueue): the listeners waiting for the task.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class TaskCompletionListenerQueue {
    private final Task task;
    private final ArrayDeque<OnCompleteCompletionListener> pending = new ArrayDeque<>();

    public TaskCompletionListenerQueue(Task task) {
        this.task = task;
    }

    /** Adds a listener; it hears of the task at the next flush after completion. */
    public void add(OnCompleteCompletionListener registration) {
        synchronized (pending) {
            pending.add(registration);
        }
    }

    /** Hands a complete task to each waiting listener once. */
    public void flush() {
        synchronized (task.lock) {
            if (!task.complete) {
                return;
            }
        }
        while (true) {
            OnCompleteCompletionListener next;
            synchronized (pending) {
                next = pending.poll();
            }
            if (next == null) {
                return;
            }
            next.deliver(task);
        }
    }
}
