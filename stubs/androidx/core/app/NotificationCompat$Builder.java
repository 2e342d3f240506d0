// Stand-in for androidx.core.app.NotificationCompat.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;

import androidx.media.app.NotificationCompat$MediaStyle;

/** Collects a notification's parts and builds it with the framework Notification.Builder. */
public final class NotificationCompat$Builder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    final Context context;
    final String channelId;
    /** Holds the small icon and the time. */
    public final Notification notification = new Notification();
    public PendingIntent contentIntent;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public final ArrayList<NotificationCompat$Action> actions = new ArrayList<>();
    NotificationCompat$MediaStyle style;
    Bitmap largeIcon;

    public NotificationCompat$Builder(Context context, String channelId) {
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

    public void setStyle(NotificationCompat$MediaStyle mediaStyle) {
        style = mediaStyle;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon);
        for (NotificationCompat$Action action : actions) {
            builder.addAction(action.toFramework());
        }
        if (style != null) {
            builder.setStyle(style.toFramework());
        }
        return builder.build();
    }
}
