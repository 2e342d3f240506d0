// Stand-in for Firebase Messaging's WithinAppServiceConnection.BindRequest (an intent and its completion).
package messaging;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public final class IntentRequest {
    public Intent intent;
    public final CompletableFuture<Void> completion = new CompletableFuture<>();
}
