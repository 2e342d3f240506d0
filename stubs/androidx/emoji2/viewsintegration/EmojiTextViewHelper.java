// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper (obfuscated G.g).
package androidx.emoji2.viewsintegration;

import android.widget.TextView;

public final class EmojiTextViewHelper {
    /** The helper that adds emoji filters and transformation to the view. */
    public final app.emoji.EmojiTextViewHelper mHelper;

    public EmojiTextViewHelper(TextView textView) {
        this.mHelper = new app.emoji.EmojiTextViewHelper(textView);
    }
}
