/*
 * One album image with full and preview URLs; as a MediaItem it exposes the full URL and no
 * caption.
 */
package app.data;

import java.io.Serializable;
import java.net.URL;

public final class GalleryImage implements Serializable, MediaItem {
    public URL imageUrl;
    public URL previewUrl;

    @Override
    public final String getCaption() {
        return null;
    }

    @Override
    public final URL getImageUrl() {
        return this.imageUrl;
    }
}
