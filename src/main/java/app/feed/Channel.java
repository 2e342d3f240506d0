/*
 * Holds a parsed feed channel, meaning its title, author, cover image URL and the episode list
 * that FeedUtils.parseChannel fills. Equality and hashing use only author and title, so two
 * channels with different items or images compare equal.
 */
package app.feed;

import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;

public final class Channel implements Serializable {
    public String author;

    public ArrayList<FeedItem> items;

    public URL imageUrl;

    public String title;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Channel.class != obj.getClass()) {
            return false;
        }
        Channel channel = (Channel) obj;
        String str = this.author;
        if (str == null) {
            if (channel.author != null) {
                return false;
            }
        } else if (!str.equals(channel.author)) {
            return false;
        }
        String str2 = this.title;
        if (str2 == null) {
            if (channel.title != null) {
                return false;
            }
        } else if (!str2.equals(channel.title)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.author;
        // Uses the multiplier 31 over the same fields as equals. With both fields null the result
        // is (0 + 31) * 31 + 0 = 961.
        int hashCode = ((str == null ? 0 : str.hashCode()) + 31) * 31;
        String str2 = this.title;
        return hashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
