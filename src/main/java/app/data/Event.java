/*
 * Holds one listed event: where and when it takes place, its headline and body text, and links for
 * its image, thumbnail and page. Equality and hashing both depend only on city, place and date, so
 * events sharing those three values count as one in sets and maps.
 */
package app.data;

import java.io.Serializable;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Event implements Serializable, MediaItem {
    public String place;
    public Date date;
    public URL imageUrl;
    public URL pageUrl;
    public URL thumbnailUrl;
    public String city;
    public String body;
    public String headline;

    @Override
    public String getCaption() {
        // A headline is placed above the body with a blank line between, so "A" and "B" give
        // "A\n\nB". Without a headline only the body is returned, and it may be null.
        return this.headline != null ? this.headline + "\n\n" + this.body : this.body;
    }

    /**
     * Equality uses only city, place and date. URLs, body and headline are ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (this.getClass() != o.getClass()) {
            return false;
        }
        final Event event = (Event)o;
        if (this.city == null) {
            if (event.city != null) {
                return false;
            }
        }
        else if (!this.city.equals(event.city)) {
            return false;
        }
        if (this.place == null) {
            if (event.place != null) {
                return false;
            }
        }
        else if (!this.place.equals(event.place)) {
            return false;
        }
        if (this.date == null) {
            if (event.date != null) {
                return false;
            }
        }
        else if (!this.date.equals(event.date)) {
            return false;
        }
        return true;
    }

    @Override
    public URL getImageUrl() {
        return this.imageUrl;
    }
    
    @Override
    public int hashCode() {
        // Combines the same fields as equals using the factor 31, with null counting as 0; all
        // three null gives 31 * 31 * 31 = 29791.
        return 31 * (31 * (31 + ((this.city == null) ? 0 : this.city.hashCode())) + ((this.place == null) ? 0 : this.place.hashCode())) + ((this.date == null) ? 0 : this.date.hashCode());
    }

    static {
        new SimpleDateFormat("MMMM d. H", TimeUtils.locale);
        new SimpleDateFormat("H", TimeUtils.locale);
    }
}
