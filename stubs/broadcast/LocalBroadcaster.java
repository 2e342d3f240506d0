// Stand-in for androidx LocalBroadcastManager, sending side (the same broadcaster as M.c_2).
package broadcast;

import android.content.Context;

public class LocalBroadcaster extends BroadcastHub {
    protected LocalBroadcaster(Context context) {
        super(context);
    }

    public static LocalBroadcaster getInstance(Context context) {
        return (LocalBroadcaster) a(context);
    }
}
