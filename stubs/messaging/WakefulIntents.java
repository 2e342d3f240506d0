// Stand-in for Firebase Messaging's WakeLockHolder.
package messaging;

import android.content.Intent;

public final class WakefulIntents {
    /** Ends the intent's wakeful processing; this stand-in holds no wake locks. */
    public static void complete(Intent intent) {
    }
}
