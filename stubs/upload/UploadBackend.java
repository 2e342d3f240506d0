// Stand-in for the datatransport CCT transport backend (its request encoder and read timeout).
package upload;

import app.podcast.ui.TaggedHolder;

public final class UploadBackend {
    public int readTimeout;
    /** Holds the EncoderConfig. */
    public TaggedHolder encoderHolder;
}
