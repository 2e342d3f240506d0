// Stand-in for the measurement network-response handler: told of an HTTP reply.
package com.google.android.gms.measurement.internal;

import java.io.IOException;
import java.util.Map;

public interface NetworkResponseHandler {
    void onNetworkResponse(String key, int status, IOException error, byte[] data, Map headers);
}
