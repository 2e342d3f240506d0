// Stand-in for Volley's RequestQueue with its dispatchers; it is the app.net.HttpQueue that DataReceiver.enqueue fills.
package requests;

import android.os.Handler;
import android.os.Looper;

import app.data.EventDispatcher;
import app.data.KeyEventHelper;
import app.net.HttpQueue;

import transport.DiskCache;

/** DJApplication starts the cache worker and one network worker per networkWorkers slot. */
public class WorkQueue extends HttpQueue {
    public final DiskCache cache;
    public final KeyEventHelper network;
    /** Posts results to the main thread. */
    public final EventDispatcher delivery = new EventDispatcher(new Handler(Looper.getMainLooper()));
    public CacheWorker cacheWorker;
    public final NetworkWorker[] networkWorkers = new NetworkWorker[4];

    public WorkQueue(DiskCache cache, KeyEventHelper network) {
        this.cache = cache;
        this.network = network;
    }
}
