// Stand-in for com.google.android.gms.tasks.Continuation.
package com.google.android.gms.tasks;

import java.io.IOException;

public interface Continuation {
    Object then(Task task) throws IOException;
}
