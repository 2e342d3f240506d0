// Stand-in for Volley's RequestQueue with its dispatchers; it is the app.net.HttpQueue that DataReceiver.enqueue fills.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import app.data.EventDispatcher;
import app.data.KeyEventHelper;
import app.net.HttpQueue;

import com.android.volley.toolbox.DiskBasedCache;

/** DJApplication starts the cache worker and one network worker per networkWorkers slot. */
public class RequestQueue extends HttpQueue {
    public final DiskBasedCache cache;
    public final KeyEventHelper network;
    /** Posts results to the main thread. */
    public final EventDispatcher delivery = new EventDispatcher(new Handler(Looper.getMainLooper()));
    public CacheDispatcher cacheWorker;
    public final NetworkDispatcher[] networkWorkers = new NetworkDispatcher[4];

    public RequestQueue(DiskBasedCache cache, KeyEventHelper network) {
        this.cache = cache;
        this.network = network;
    }
}
