// Stand-in for androidx.core.app.NotificationManagerCompat.
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

/** Posts and cancels notifications through the framework NotificationManager. */
public final class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static NotificationManagerCompat$SideChannelManager sSideChannelManager;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
