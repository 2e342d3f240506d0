// Stand-in for com.google.firebase.FirebaseApp: the default app.
package com.google.firebase;

public final class FirebaseApp {
    private static FirebaseApp instance;

    /** The default app, made on first use. */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            // The library throws IllegalStateException when no default app was initialized; this
            // stub makes one.
            instance = new FirebaseApp();
        }
        return instance;
    }
}
