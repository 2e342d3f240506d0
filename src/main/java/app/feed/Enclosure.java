/*
 * Holds the media URL of a feed item's enclosure. Equality and hash depend only on that URL, and
 * FeedItem's own equality relies on them.
 */
package app.feed;

import java.io.Serializable;
import java.net.URL;

public final class Enclosure implements Serializable {
    public URL url;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Enclosure.class != obj.getClass()) {
            return false;
        }
        Enclosure enclosure = (Enclosure) obj;
        URL url2 = this.url;
        if (url2 == null) {
            if (enclosure.url != null) {
                return false;
            }
        } else if (!url2.equals(enclosure.url)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        URL url2 = this.url;
        // A null url hashes to 0 + 31 = 31.
        return (url2 == null ? 0 : url2.hashCode()) + 31;
    }
}
