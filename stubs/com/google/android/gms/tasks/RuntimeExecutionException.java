// Stand-in for com.google.android.gms.tasks.RuntimeExecutionException: what getResult throws for a failed task.
package com.google.android.gms.tasks;

public final class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
