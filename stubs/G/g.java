// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper (obfuscated G.g).
package G;

import android.widget.TextView;

public final class g {
    /** The helper that adds emoji filters and transformation to the view. */
    public final app.emoji.EmojiTextViewHelper a;

    public g(TextView textView) {
        this.a = new app.emoji.EmojiTextViewHelper(textView);
    }
}
