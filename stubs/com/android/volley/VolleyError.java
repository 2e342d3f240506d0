// Stand-in for Volley's VolleyError (obfuscated name a0.k_2): the base of request errors.
package com.android.volley;

/** A failed request. app.net.MessageInfo is the one kind the request stack raises. */
public class VolleyError extends Exception {
    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
