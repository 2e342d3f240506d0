// Stand-in for Volley's RequestQueue (bookkeeping part): the queues DataReceiver.enqueue fills; requests.WorkQueue adds the workers.
package app.net;

import android.util.Log;

import com.android.volley.Request;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class HttpQueue {
    public final Set<Request> currentRequests = new HashSet<>();
    public final AtomicInteger sequenceGenerator = new AtomicInteger();
    /** Both queues hand out the oldest request (lowest sequence) first. */
    public final PriorityBlockingQueue<Request> cacheQueue = new PriorityBlockingQueue<>();
    public final PriorityBlockingQueue<Request> networkQueue = new PriorityBlockingQueue<>();

    /** Reports a newly added request (verbose log of the number in flight). */
    public void notifyQueued() {
        if (Log.isLoggable("HttpQueue", Log.VERBOSE)) {
            Log.v("HttpQueue", "Queued; in flight: " + currentRequests.size());
        }
    }

    /** Drops a request whose result was delivered. */
    public void finish(Request request) {
        synchronized (currentRequests) {
            currentRequests.remove(request);
        }
    }
}
