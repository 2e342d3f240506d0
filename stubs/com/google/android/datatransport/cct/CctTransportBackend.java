// Stand-in for the datatransport CCT transport backend (its request encoder and read timeout).
package com.google.android.datatransport.cct;

import app.podcast.ui.TaggedHolder;

public final class CctTransportBackend {
    public int readTimeout;
    /** Holds the EncoderConfig. */
    public TaggedHolder encoderHolder;
}
