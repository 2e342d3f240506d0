// Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask.
package androidx.core.app;

import android.app.Notification;

/** A notification queued for the side channel. */
public final class NotificationManagerCompat$NotifyTask {
    public final String packageName;
    public final Notification notification;

    public NotificationManagerCompat$NotifyTask(String packageName, Notification notification) {
        this.packageName = packageName;
        this.notification = notification;
    }
}
