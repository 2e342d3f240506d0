// Stand-in for Volley's NetworkDispatcher: a thread that performs requests over the network.
package requests;

import app.data.EventDispatcher;
import app.data.KeyEventHelper;
import app.measurement.ParsedResponse;
import app.net.MessageInfo;
import app.request.JsonRequest;

import java.util.concurrent.BlockingQueue;

import transport.DiskCache;

/** Fetches, parses, stores cacheable replies and posts the outcome (result or error) for delivery. */
public class NetworkWorker extends Thread {
    public volatile boolean quit;
    public final BlockingQueue<JsonRequest> queue;
    public final KeyEventHelper network;
    public final DiskCache cache;
    public final EventDispatcher delivery;

    public NetworkWorker(BlockingQueue<JsonRequest> queue, KeyEventHelper network, DiskCache cache,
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
            JsonRequest request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            request.addMarker("network-queue-take");
            ParsedResponse response;
            try {
                DiskCache.Entry entry = network.perform(request.url);
                request.addMarker("network-http-complete");
                response = request.parse(entry);
                if (request.shouldCache && response.error == null && entry.isFresh()) {
                    cache.put(request.url, entry);
                    request.addMarker("network-cache-written");
                }
            } catch (MessageInfo e) {
                response = new ParsedResponse(null, e);
            } catch (RuntimeException e) {
                response = new ParsedResponse(null, new MessageInfo("Request failed: " + request.url, e));
            }
            delivery.deliverResponse(request, response, null);
        }
    }
}
