// Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask.
package notifications;

import android.app.Notification;

/** A notification queued for the side channel. */
public final class NotifyRecord {
    public final String packageName;
    public final Notification notification;

    public NotifyRecord(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
