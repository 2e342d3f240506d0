// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: holds the task it completes.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    /** The task this source completes. */
    public final Task task = new Task();
}
