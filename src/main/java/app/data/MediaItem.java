/*
 * Common view of an item that offers an image URL and a caption, which may be null.
 */
package app.data;

import java.net.URL;

public interface MediaItem {
    String getCaption();

    URL getImageUrl();
}
