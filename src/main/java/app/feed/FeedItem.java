/*
 * Holds one parsed feed episode, filled field by field by FeedUtils.parseItem. Only duration,
 * enclosure and title take part in equals and hashCode. Author, image URL and publication date are
 * ignored, so items that differ only in those compare equal and hash alike.
 */
package app.feed;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;

public final class FeedItem implements Serializable {
    public String author;

    public String duration;

    public Enclosure enclosure;

    public URL imageUrl;

    public Date pubDate;

    public String title;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FeedItem.class != obj.getClass()) {
            return false;
        }
        FeedItem feedItem = (FeedItem) obj;
        String str = this.duration;
        if (str == null) {
            if (feedItem.duration != null) {
                return false;
            }
        } else if (!str.equals(feedItem.duration)) {
            return false;
        }
        Enclosure enclosure2 = this.enclosure;
        if (enclosure2 == null) {
            if (feedItem.enclosure != null) {
                return false;
            }
        } else if (!enclosure2.equals(feedItem.enclosure)) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null) {
            if (feedItem.title != null) {
                return false;
            }
        } else if (!str2.equals(feedItem.title)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.duration;
        // Folds the fields in the same order as equals, using the multiplier 31. With all three
        // null the result is ((0 + 31) * 31 + 0) * 31 + 0 = 29791.
        int hashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        Enclosure enclosure2 = this.enclosure;
        int hashCode2 = (hashCode + (enclosure2 == null ? 0 : enclosure2.hashCode())) * 31;
        String str2 = this.title;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }
}
