// Stand-in for Volley's Response (request-delivery role): a parsed result, or the error that replaced it.
package com.android.volley;


public final class Response {
    public final Object result;
    public final VolleyError error;

    public Response(Object result, VolleyError error) {
        this.result = result;
        this.error = error;
    }

    // Stand-in for Volley's Response.ErrorListener.
    public interface ErrorListener {
        void onErrorResponse(VolleyError error);
    }
}
