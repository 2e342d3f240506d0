// Stand-in for androidx LocalBroadcastManager, registering side (the same broadcaster as M.c_2).
package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import M.c_2;

public class BroadcastHub extends c_2 {
    protected BroadcastHub(Context context) {
        super(context);
    }

    public static BroadcastHub getInstance(Context context) {
        return (BroadcastHub) a(context);
    }

    public void register(BroadcastReceiver receiver, IntentFilter filter) {
        b(receiver, filter);
    }

    public void unregister(BroadcastReceiver receiver) {
        d(receiver);
    }
}
