// Stand-in for Firebase Messaging's WakeLockHolder: ends an intent's wakeful processing.
package com.google.firebase.messaging;

import android.content.Intent;

public final class WakeLockHolder {
    /** Ends the intent's wakeful processing; this stand-in holds no wake locks. */
    public static void completeWakefulIntent(Intent intent) {
    }
}
