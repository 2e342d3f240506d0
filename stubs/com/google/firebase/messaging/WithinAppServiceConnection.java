// Stand-in for com.google.firebase.messaging.WithinAppServiceConnection: a holder for the nested type the code uses.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class WithinAppServiceConnection {
    // Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (an intent and its completion).
    public static final class BindRequest {
        public Intent intent;
        public final CompletableFuture<Void> completion = new CompletableFuture<>();
    }
}
