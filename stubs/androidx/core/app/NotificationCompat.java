// Stand-in for androidx.core.app.NotificationCompat: a holder for the nested type the code uses.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationCompat {
    // Stand-in for androidx.core.app.NotificationCompat.Action.
    /** A notification action: icon, title and the intent it sends. */
    public static final class Action {
        final IconCompat icon;
        final CharSequence title;
        final PendingIntent actionIntent;
        final Bundle extras;
        final RemoteInput[] remoteInputs;
        final RemoteInput[] dataOnlyRemoteInputs;
        final boolean allowGeneratedReplies;
        final boolean showsUserInterface;

        public Action(IconCompat icon, CharSequence title, PendingIntent actionIntent, Bundle extras,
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
            // Only the showsUserInterface extra is added here, and remoteInputs and
            // dataOnlyRemoteInputs are never passed on, whereas the library's builder adds each
            // remote input to the framework action.
            Bundle actionExtras = new Bundle(extras);
            actionExtras.putBoolean("android.support.action.showsUserInterface", showsUserInterface);
            return new Notification.Action.Builder(icon == null ? null : icon.toIcon(), title, actionIntent)
                    .addExtras(actionExtras)
                    .setAllowGeneratedReplies(allowGeneratedReplies)
                    .build();
        }
    }

    // Stand-in for androidx.core.app.NotificationCompat.Builder.
    /** Collects a notification's parts and builds it with the framework Notification.Builder. */
    public static final class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        final Context context;
        final String channelId;
        /** Holds the small icon and the time. */
        public final Notification notification = new Notification();
        public PendingIntent contentIntent;
        public CharSequence contentTitle;
        public CharSequence contentText;
        public final ArrayList<Action> actions = new ArrayList<>();
        androidx.media.app.NotificationCompat.MediaStyle style;
        Bitmap largeIcon;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            notification.when = System.currentTimeMillis();
        }

        /** Cuts text to at most 5120 chars; null stays null. */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public void setStyle(androidx.media.app.NotificationCompat.MediaStyle mediaStyle) {
            style = mediaStyle;
        }

        public void setLargeIcon(Bitmap icon) {
            largeIcon = icon;
        }

        public Notification build() {
            // Always uses the API 26 constructor that takes a channel id, with no version check,
            // whereas the library picks the constructor by API level; parts other than those set
            // below are not copied into the notification.
            Notification.Builder builder = new Notification.Builder(context, channelId)
                    .setWhen(notification.when)
                    .setSmallIcon(notification.icon)
                    .setContentTitle(contentTitle)
                    .setContentText(contentText)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(largeIcon);
            for (Action action : actions) {
                builder.addAction(action.toFramework());
            }
            if (style != null) {
                builder.setStyle(style.toFramework());
            }
            return builder.build();
        }
    }
}
