// Stand-in for androidx.core.app.NotificationManagerCompat.SideChannelManager.
package androidx.core.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Hands records to side-channel listener services; this app has none, so records are dropped. */
public final class NotificationManagerCompat$SideChannelManager {
    public final Handler mHandler;

    public NotificationManagerCompat$SideChannelManager(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
    }
}
