// Stand-in for a Firebase Messaging pending call: the task it waits on.
package messaging;

import com.google.android.gms.tasks.Task;

public final class PendingCall {
    public final Task completion = new Task();
}
