// Stand-in for Volley's NetworkDispatcher: a thread that performs requests over the network.
package com.android.volley;

import com.android.volley.toolbox.DiskBasedCache;

import app.data.EventDispatcher;
import app.data.KeyEventHelper;

import java.util.concurrent.BlockingQueue;

/** Fetches, parses, stores cacheable replies and posts the outcome (result or error) for delivery. */
public class NetworkDispatcher extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<Request> queue;
    public final KeyEventHelper network;
    public final DiskBasedCache cache;
    public final EventDispatcher delivery;

    public NetworkDispatcher(BlockingQueue<Request> queue, KeyEventHelper network, DiskBasedCache cache,
            EventDispatcher delivery) {
        super("NetworkWorker");
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
    }

    @Override
    public void run() {
        while (!quit) {
            Request request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            // Unlike Volley, there is no canceled check and no retry here; Volley's network layer
            // retries according to the request's RetryPolicy.
            request.addMarker("network-queue-take");
            Response response;
            try {
                DiskBasedCache.Entry entry = network.perform(request.url);
                request.addMarker("network-http-complete");
                response = request.parse(entry);
                // Volley caches whenever the request allows it and the parsed response carries a
                // cache entry; this stub also requires the entry to be fresh.
                if (request.shouldCache && response.error == null && entry.isFresh()) {
                    cache.put(request.url, entry);
                    request.addMarker("network-cache-written");
                }
            } catch (VolleyError e) {
                response = new Response(null, e);
            } catch (RuntimeException e) {
                response = new Response(null, new VolleyError("Request failed: " + request.url, e));
            }
            delivery.deliverResponse(request, response, null);
        }
    }
}
