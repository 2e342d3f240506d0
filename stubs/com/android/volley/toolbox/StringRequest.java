// Stand-in for Volley's StringRequest: a Request whose body is delivered as text.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import app.callback.ResultCallback;

public class StringRequest extends Request {
    public StringRequest(String url, ResultCallback listener, Response.ErrorListener errorListener) {
        super(url, listener, errorListener);
    }

    /** The body as text in the reply's charset, ISO-8859-1 when it names none. */
    @Override
    public Response parse(DiskBasedCache.Entry entry) {
        return new Response(entry.text("ISO-8859-1"), null);
    }
}
