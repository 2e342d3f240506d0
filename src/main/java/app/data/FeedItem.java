/*
 * Serializable feed entry; the parsers shown set type 1 for galleries and 2 for videos.
 */
package app.data;

import java.io.Serializable;
import java.net.URL;
import java.util.Date;

public class FeedItem implements Serializable, Comparable {
    public Date date;
    public String description;
    public URL thumbnailUrl;
    public String title;
    public int type;
    public URL videoUrl;

    // newest first
    @Override
    public final int compareTo(final Object o) {
        // Reverses natural order by comparing the other date to this one; a null date on either
        // side throws.
        return ((FeedItem) o).date.compareTo(this.date);
    }
}
