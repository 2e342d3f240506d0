// Stand-in for Volley's CacheDispatcher: the thread that answers requests from the disk cache.
package com.android.volley;

import com.android.volley.toolbox.DiskBasedCache;

import app.data.EventDispatcher;

import java.util.concurrent.BlockingQueue;

/** Fresh cache entries are delivered here; misses and stale entries go on to the network queue. */
public class CacheDispatcher extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<Request> cacheQueue;
    public final BlockingQueue<Request> networkQueue;
    public final DiskBasedCache cache;
    public final EventDispatcher delivery;

    public CacheDispatcher(BlockingQueue<Request> cacheQueue, BlockingQueue<Request> networkQueue,
            DiskBasedCache cache, EventDispatcher delivery) {
        super("CacheWorker");
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                Request request = cacheQueue.take();
                request.addMarker("cache-queue-take");
                DiskBasedCache.Entry entry = cache.get(request.url);
                // Volley also skips canceled requests, and for an entry past its soft TTL it
                // delivers the entry and still refreshes it from the network; this stub knows only
                // fresh or expired.
                if (entry != null && entry.isFresh()) {
                    request.addMarker("cache-hit");
                    delivery.deliverResponse(request, request.parse(entry), null);
                } else {
                    request.addMarker(entry == null ? "cache-miss" : "cache-hit-expired");
                    networkQueue.put(request);
                }
            } catch (InterruptedException e) {
                // quit ends the loop; a stray interrupt does not
            }
        }
    }
}
