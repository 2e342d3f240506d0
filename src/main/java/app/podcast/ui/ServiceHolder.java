package app.podcast.ui;

import android.graphics.Bitmap;

import app.feed.Channel;
import app.feed.FeedItem;

import hu.welridex.dque.media.PodcastPlayerService;

import java.util.function.Consumer;

/**
 * Holds a reference to the player service.
 * As the image loader's target it makes the loaded cover the session artwork.
 */
public final class ServiceHolder implements Consumer<Bitmap> {
    public final PodcastPlayerService service;

    public ServiceHolder(PodcastPlayerService service) {
        this.service = service;
    }

    @Override
    public void accept(Bitmap cover) {
        final FeedItem item = service.currentItem;
        final Channel channel = service.podcast;
        if (item != null && channel != null) {
            // The cover is the item's image when it has one, else the channel's.
            service.updateMetadata(item, cover, (item.imageUrl != null ? item.imageUrl : channel.imageUrl).toString());
        }
    }
}
