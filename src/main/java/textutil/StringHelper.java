/*
 * Prepares server text for display, running the HTML parser only when the text needs it and then
 * trimming.
 */
package textutil;

import android.text.Html;

/**
 * Text fields from the server as the app shows them.
 */
public final class StringHelper {
    /**
     * Decodes HTML entities and drops markup when there is any ("Rock &amp; Roll" gives
     * "Rock & Roll"), then trims surrounding whitespace. "null" stays "null".
     */
    public static String clean(String text) {
        // Text that holds neither an ampersand nor an angle bracket skips the HTML parse and is
        // only trimmed.
        if (text.indexOf('&') >= 0 || text.indexOf('<') >= 0) {
            text = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString();
        }
        return text.trim();
    }
}
