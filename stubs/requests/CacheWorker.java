// Stand-in for Volley's CacheDispatcher: the thread that answers requests from the disk cache.
package requests;

import app.data.EventDispatcher;
import app.request.JsonRequest;

import java.util.concurrent.BlockingQueue;

import transport.DiskCache;

/** Fresh cache entries are delivered here; misses and stale entries go on to the network queue. */
public class CacheWorker extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<JsonRequest> cacheQueue;
    public final BlockingQueue<JsonRequest> networkQueue;
    public final DiskCache cache;
    public final EventDispatcher delivery;

    public CacheWorker(BlockingQueue<JsonRequest> cacheQueue, BlockingQueue<JsonRequest> networkQueue,
            DiskCache cache, EventDispatcher delivery) {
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
                JsonRequest request = cacheQueue.take();
                request.addMarker("cache-queue-take");
                DiskCache.Entry entry = cache.get(request.url);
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
