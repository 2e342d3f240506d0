// Stand-in for a Firebase Messaging call waiting for its task to finish.
package messaging;

import tasks.ResultTask;

public final class PendingCall {
    public final ResultTask completion = new ResultTask();
}
