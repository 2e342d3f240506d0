// Stand-in for androidx.core.app.NotificationManagerCompat: the framework NotificationManager and its side channel.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Posts and cancels notifications through the framework NotificationManager. */
public final class NotificationManagerCompat {
    public static final Object sLock = new Object();
    public static SideChannelManager sSideChannelManager;
    public final NotificationManager mNotificationManager;

    public NotificationManagerCompat(Context context) {
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // Stand-in for androidx.core.app.NotificationManagerCompat.NotifyTask.
    /** A notification queued for the side channel. */
    public static final class NotifyTask {
        public final String packageName;
        public final Notification notification;

        public NotifyTask(String packageName, Notification notification) {
            this.packageName = packageName;
            this.notification = notification;
        }
    }

    // Stand-in for androidx.core.app.NotificationManagerCompat.SideChannelManager.
    /** Hands records to side-channel listener services; this app has none, so records are dropped. */
    public static final class SideChannelManager {
        public final Handler mHandler;

        public SideChannelManager(Context context) {
            // Uses the main looper here, whereas the library's side-channel manager starts its own
            // handler thread and posts to that thread's looper.
            mHandler = new Handler(Looper.getMainLooper());
        }
    }
}
