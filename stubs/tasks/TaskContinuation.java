// Stand-in for com.google.android.gms.tasks.Continuation.
package tasks;

import java.io.IOException;

public interface TaskContinuation {
    Object then(ResultTask task) throws IOException;
}
