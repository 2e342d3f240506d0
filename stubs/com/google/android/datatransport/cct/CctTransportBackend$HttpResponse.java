// Stand-in for the datatransport CCT backend's HTTP response summary.
package com.google.android.datatransport.cct;

import java.net.URL;

public final class CctTransportBackend$HttpResponse {
    public final int code;
    /** Where a redirect points, else null. */
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public CctTransportBackend$HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
