// Stand-in for androidx.core.text.HtmlCompat (obfuscated name x.a_2).
package x;

import android.text.Html;

public final class a_2 {
    private a_2() {
    }

    /** fromHtml: styled text from the HTML source, with Html flags. */
    public static CharSequence a(String source, int flags) {
        return Html.fromHtml(source, flags);
    }
}
