// Stand-in for Firebase Messaging's background token runnable: completes a task with the token (kind 6, the only one used).
package com.google.firebase.messaging;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetTokenRunnable implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final TaskCompletionSource source;

    public GetTokenRunnable(FirebaseMessaging messaging, int kind, TaskCompletionSource source) {
        this.messaging = messaging;
        this.kind = kind;
        this.source = source;
    }

    /** Completes the source's task with the token, or with the failure that stopped it. */
    @Override
    public void run() {
        String token;
        try {
            token = messaging.blockingGetToken();
        } catch (Exception e) {
            source.task.setException(e);
            return;
        }
        source.task.setResult(token);
    }
}
