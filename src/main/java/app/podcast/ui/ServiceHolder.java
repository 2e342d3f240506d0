package app.podcast.ui;

import hu.welridex.dque.media.PodcastPlayerService;

/**
 * Holds a reference to the player service.
 */
public final class ServiceHolder {
    public final PodcastPlayerService service;

    public ServiceHolder(PodcastPlayerService service) {
        this.service = service;
    }
}
