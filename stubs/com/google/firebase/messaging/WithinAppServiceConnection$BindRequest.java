// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (an intent and its completion).
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class WithinAppServiceConnection$BindRequest {
    public Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();
}
