/*
 * Wraps the player service in a binder so a client bound in the same process can call it directly.
 */
package app.podcast.ui;

import android.os.Binder;

import hu.welridex.dque.media.PodcastPlayerService;

public final class LocalBinder extends Binder {

    public final PodcastPlayerService service;

    public LocalBinder(PodcastPlayerService service) {
        this.service = service;
    }
}
