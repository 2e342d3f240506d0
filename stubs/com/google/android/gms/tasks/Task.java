// Stand-in for the Play services Task implementation: a result or failure that arrives later.
package com.google.android.gms.tasks;

/** A result (or failure) that arrives later; listeners added to {@link #listenerQueue} hear of it once. */
public class Task {
    public final Object lock = new Object();
    public boolean complete;
    public boolean canceled;
    public Exception exception;
    public Object result;
    /** Listeners waiting for completion. */
    public final TaskCompletionListenerQueue listenerQueue = new TaskCompletionListenerQueue(this);

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            // A canceled task is not checked here; the library throws CancellationException for
            // one.
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public void setResult(Object value) {
        finish(value, null);
    }

    public void setException(Exception error) {
        finish(null, error);
    }

    private void finish(Object value, Exception error) {
        synchronized (lock) {
            if (complete) {
                // The library throws DuplicateTaskCompletionException, a subclass of
                // IllegalStateException, here.
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = error;
        }
        listenerQueue.flush();
    }

    /** Delivers the task to the listeners added so far, if it is complete. */
    public void flushListeners() {
        listenerQueue.flush();
    }
}
