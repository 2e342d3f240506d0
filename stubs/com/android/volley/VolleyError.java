// Stand-in for Volley's VolleyError: the error every request failure raises.
package com.android.volley;

/** A failed request. */
public class VolleyError extends Exception {
    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
