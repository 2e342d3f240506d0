// Stand-in for androidx.core.text.HtmlCompat: styled text from HTML.
package androidx.core.text;

import android.text.Html;

public final class HtmlCompat {
    private HtmlCompat() {
    }

    /** fromHtml: styled text from the HTML source, with Html flags. */
    public static CharSequence fromHtml(String source, int flags) {
        // Calls the API 24 overload directly, whereas the library uses the flagless call below API
        // 24.
        return Html.fromHtml(source, flags);
    }
}
