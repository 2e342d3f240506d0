// Stand-in for the datatransport CctTransportBackend: its request encoder and read timeout.
package com.google.android.datatransport.cct;

import app.podcast.ui.TaggedHolder;

import java.net.URL;

public final class CctTransportBackend {
    public int readTimeout;
    /** Holds the JsonDataEncoderBuilder (the encoder configuration). */
    public TaggedHolder encoderHolder;

    // Stand-in for the datatransport CctTransportBackend.HttpResponse: the summary of an upload's HTTP reply.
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
