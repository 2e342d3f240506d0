// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException.
package tasks;

public final class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Throwable cause) {
        super(cause);
    }
}
