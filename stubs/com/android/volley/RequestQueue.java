// Stand-in for Volley's RequestQueue with its dispatchers: the queues DataReceiver.enqueue fills.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.volley.toolbox.DiskBasedCache;

import app.data.EventDispatcher;
import app.data.KeyEventHelper;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

/** DJApplication starts the cache worker and one network worker per networkWorkers slot. */
public class RequestQueue {
    public final Set<Request> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** Both queues hand out the oldest request (lowest sequence) first. */
    public final PriorityBlockingQueue<Request> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request> networkQueue = new PriorityBlockingQueue<>();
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

    /** Reports a newly added request (verbose log of the number in flight). */
    public void notifyQueued() {
        if (Log.isLoggable("HttpQueue", Log.VERBOSE)) {
            Log.v("HttpQueue", "Queued; in flight: " + currentRequests.size());
        }
    }

    /** Drops a request whose result was delivered. */
    public void finish(Request request) {
        // Volley also tells its RequestFinishedListeners here; this stub only removes the request.
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
