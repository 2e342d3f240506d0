/*
 * A feed item that also carries the album's images; GalleryJsonParser fills both.
 */
package app.data;

import java.util.ArrayList;

public final class Gallery extends FeedItem {
    public ArrayList<GalleryImage> images;
}
