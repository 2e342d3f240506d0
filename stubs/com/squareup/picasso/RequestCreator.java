// Stand-in for Picasso's RequestCreator: the builder that load() returns.
package com.squareup.picasso;

public class RequestCreator extends ImageRequest {
    protected RequestCreator(Picasso engine, String uri) {
        super(engine, uri);
    }

    /** Applies the app's standard decode options (see applyOptions). */
    public void configure() {
        applyOptions();
    }

    /** The request to bind to a target: this builder itself, whose key Utils.createKey makes. */
    public ImageRequest createRequest(long started) {
        return this;
    }
}
