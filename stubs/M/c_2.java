// Stand-in for androidx LocalBroadcastManager (obfuscated name M.c_2): the one in-process broadcaster, also seen as BroadcastHub, LocalBroadcaster and LocalBroadcasts.
package M;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** a(context) gives the process's one instance (built as LocalBroadcasts, the most derived name). */
public class c_2 {
    private static c_2 instance;
    public final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LinkedHashMap<BroadcastReceiver, ArrayList<IntentFilter>> receivers = new LinkedHashMap<>();

    protected c_2(Context context) {
        this.context = context;
    }

    public static synchronized c_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new app.broadcast.LocalBroadcasts(app);
        }
        return instance;
    }

    /** Registers receiver for filter; one receiver may hold several filters. */
    public void b(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            receivers.computeIfAbsent(receiver, r -> new ArrayList<>()).add(filter);
        }
    }

    /** Unregisters receiver from all its filters. */
    public void d(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    /** Delivers intent on the main thread to each receiver with a matching filter still registered then. */
    public void send(Intent intent) {
        ArrayList<BroadcastReceiver> matched = new ArrayList<>();
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, ArrayList<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    if (filter.match(context.getContentResolver(), intent, false, "LocalBroadcast") >= 0) {
                        matched.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        for (BroadcastReceiver receiver : matched) {
            handler.post(() -> {
                boolean registered;
                synchronized (receivers) {
                    registered = receivers.containsKey(receiver);
                }
                if (registered) {
                    receiver.onReceive(context, intent);
                }
            });
        }
    }
}
