// Stand-in for Volley's JsonObjectRequest (GET): the request class DataReceiver.enqueue takes.
package com.android.volley;

import android.util.Log;

import com.android.volley.toolbox.DiskBasedCache;

import app.callback.ResultCallback;

import org.json.JSONObject;

/** Delivers the body as a JSONObject to listener.onSuccess, or a VolleyError to errorListener. */
public class Request implements Comparable<Request> {
    public final String url;
    public final ResultCallback listener;
    public final Response.ErrorListener errorListener;
    public final Object lock = new Object();
    public RequestQueue queue;
    public int sequence;
    public boolean shouldCache = true;
    public boolean responseDelivered;

    public Request(String url, ResultCallback listener, Response.ErrorListener errorListener) {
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
    public Response parse(DiskBasedCache.Entry entry) {
        try {
            return new Response(new JSONObject(entry.text("UTF-8")), null);
        } catch (Exception e) {
            return new Response(null, new VolleyError("Unparsable reply from " + url, e));
        }
    }

    public void deliverResponse(Object result) {
        // Volley's JsonRequest skips delivery once cancel has cleared the listener; this stub
        // always calls it.
        listener.onSuccess(result);
    }

    public void deliverError(VolleyError error) {
        errorListener.onErrorResponse(error);
    }

    public void finish(String marker) {
        addMarker(marker);
        if (queue != null) {
            queue.finish(this);
        }
    }

    @Override
    public int compareTo(Request other) {
        // Volley orders by priority first and sequence second; there is no priority here, so order
        // is by sequence alone.
        return Integer.compare(sequence, other.sequence);
    }
}
