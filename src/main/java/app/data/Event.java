package app.data;

import java.io.Serializable;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class Event implements Serializable, MediaItem {
    public String label;
    public Date date;
    public URL imageUrl;
    public URL pageUrl;
    public URL audioUrl;
    public String uniqueKey;
    public String body;
    public String headline;

    /**
     * With no headline, returns body unchanged. Otherwise the headline and body are separated by a
     * blank line.
     */
    @Override
    public String getCaption() {
        return this.headline != null ? this.headline + "\n\n" + this.body : this.body;
    }

    /**
     * Equality uses only uniqueKey, label and date. URLs, body and headline are ignored.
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
        if (this.uniqueKey == null) {
            if (event.uniqueKey != null) {
                return false;
            }
        }
        else if (!this.uniqueKey.equals(event.uniqueKey)) {
            return false;
        }
        if (this.label == null) {
            if (event.label != null) {
                return false;
            }
        }
        else if (!this.label.equals(event.label)) {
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
    
    /**
     * Uses the same three fields as equals. When all three are null, the result is 31 * (31 * 31)
     * = 29791.
     */
    @Override
    public int hashCode() {
        return 31 * (31 * (31 + ((this.uniqueKey == null) ? 0 : this.uniqueKey.hashCode())) + ((this.label == null) ? 0 : this.label.hashCode())) + ((this.date == null) ? 0 : this.date.hashCode());
    }

    static {
        new SimpleDateFormat("MMMM d. H", TimeUtils.locale);
        new SimpleDateFormat("H", TimeUtils.locale);
    }
}
