// Stand-in for the datatransport CCT transport backend (its request encoder and read timeout).
package com.google.android.datatransport.cct;

import app.podcast.ui.TaggedHolder;

import java.net.URL;

public final class CctTransportBackend {
    public int readTimeout;
    /** Holds the EncoderConfig. */
    public TaggedHolder encoderHolder;

    // Stand-in for the datatransport CCT backend's HTTP response summary.
    public static final class HttpResponse {
        public final int code;
        /** Where a redirect points, else null. */
        public final URL redirectUrl;
        public final long nextRequestMillis;

        public HttpResponse(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
