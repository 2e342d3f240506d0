// Stand-in for androidx.core.app.NotificationCompat.Action.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/** A notification action: icon, title and the intent it sends. */
public final class NotificationCompat$Action {
    final IconCompat icon;
    final CharSequence title;
    final PendingIntent actionIntent;
    final Bundle extras;
    final RemoteInput[] remoteInputs;
    final RemoteInput[] dataOnlyRemoteInputs;
    final boolean allowGeneratedReplies;
    final boolean showsUserInterface;

    public NotificationCompat$Action(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras,
            RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs, boolean allowGeneratedReplies,
            boolean showsUserInterface) {
        this.icon = icon;
        this.title = title;
        this.actionIntent = actionIntent;
        this.extras = extras;
        this.remoteInputs = remoteInputs;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.showsUserInterface = showsUserInterface;
    }

    /** The framework action. */
    Notification.Action toFramework() {
        Bundle actionExtras = new Bundle(extras);
        actionExtras.putBoolean("android.support.action.showsUserInterface", showsUserInterface);
        return new Notification.Action.Builder(icon == null ? null : icon.toIcon(), title, actionIntent)
                .addExtras(actionExtras)
                .setAllowGeneratedReplies(allowGeneratedReplies)
                .build();
    }
}
