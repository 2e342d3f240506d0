// Stand-in for the measurement network-response callback: told of an HTTP reply, or of a failed app request.
package com.google.android.gms.measurement.internal;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.Map;

public interface NetworkResponseCallback {
    void onNetworkResponse(String key, int status, IOException error, byte[] data, Map headers);

    /** A failed app request (the request stack's error-listener role, merged here). */
    void onErrorResponse(VolleyError error);
}
