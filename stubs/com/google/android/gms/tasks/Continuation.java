// Stand-in for com.google.android.gms.tasks.Continuation: makes a result from a finished task.
package com.google.android.gms.tasks;

import java.io.IOException;

public interface Continuation {
    Object then(Task task) throws IOException;
}
