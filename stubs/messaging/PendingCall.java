// Stand-in for a Firebase Messaging call waiting for its task to finish.
package messaging;

import com.google.android.gms.tasks.Task;

public final class PendingCall {
    public final Task completion = new Task();
}
