// Stand-in for Volley's JsonObjectRequest (GET): the request class DataReceiver.enqueue takes.
package app.request;

import android.util.Log;

import app.callback.ResultCallback;
import app.measurement.ParsedResponse;
import app.net.ErrorListener;
import app.net.HttpQueue;
import app.net.MessageInfo;

import org.json.JSONObject;

import transport.DiskCache;

/** Delivers the body as a JSONObject to listener.onSuccess, or a MessageInfo to errorListener. */
public class JsonRequest implements Comparable<JsonRequest> {
    public final String url;
    public final ResultCallback listener;
    public final ErrorListener errorListener;
    public final Object lock = new Object();
    public HttpQueue queue;
    public int sequence;
    public boolean shouldCache = true;
    public boolean responseDelivered;

    public JsonRequest(String url, ResultCallback listener, ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** Logs a step of the request's way (verbose). */
    public void addMarker(String marker) {
        if (Log.isLoggable("JsonRequest", Log.VERBOSE)) {
            Log.v("JsonRequest", sequence + " " + marker + " " + url);
        }
    }

    /** Runs on a worker: the body as JSON (UTF-8 unless the reply names a charset). */
    public ParsedResponse parse(DiskCache.Entry entry) {
        try {
            return new ParsedResponse(new JSONObject(entry.text("UTF-8")), null);
        } catch (Exception e) {
            return new ParsedResponse(null, new MessageInfo("Unparsable reply from " + url, e));
        }
    }

    public void deliverResponse(Object result) {
        listener.onSuccess(result);
    }

    public void deliverError(MessageInfo error) {
        errorListener.onRequestError(error);
    }

    public void finish(String marker) {
        addMarker(marker);
        if (queue != null) {
            queue.finish(this);
        }
    }

    @Override
    public int compareTo(JsonRequest other) {
        return Integer.compare(sequence, other.sequence);
    }
}
