// Stand-in for androidx.core.app.NotificationManagerCompat.SideChannelManager.
package notifications;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Hands records to side-channel listener services; this app has none, so records are dropped. */
public final class SideChannelManager {
    public final Handler mHandler;

    public SideChannelManager(Context context) {
        mHandler = new Handler(Looper.getMainLooper());
    }
}
