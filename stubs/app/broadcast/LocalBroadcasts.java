// Stand-in for androidx LocalBroadcastManager under another name (the same broadcaster as M.c_2).
package app.broadcast;

import android.content.Context;

import broadcast.LocalBroadcaster;

public class LocalBroadcasts extends LocalBroadcaster {
    public LocalBroadcasts(Context context) {
        super(context);
    }

    public static LocalBroadcasts getInstance(Context context) {
        return (LocalBroadcasts) a(context);
    }
}
