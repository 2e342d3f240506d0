// Stand-in for Firebase Messaging's background runnable (obfuscated name Z0.g); kind 6, the only one used, fetches the token.
package Z0;

import Q0.i_2;

import com.google.firebase.messaging.FirebaseMessaging;

public final class g implements Runnable {
    public final FirebaseMessaging messaging;
    public final int kind;
    public final i_2 source;

    public g(FirebaseMessaging messaging, int kind, i_2 source) {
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
            source.a.setException(e);
            return;
        }
        source.a.setResult(token);
    }
}
