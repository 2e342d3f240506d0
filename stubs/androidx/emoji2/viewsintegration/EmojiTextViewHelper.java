// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper: adds emoji support to a TextView.
package androidx.emoji2.viewsintegration;

import android.text.InputFilter;
import android.util.Log;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    /** The helper that adds emoji filters and transformation to the view. */
    public final app.emoji.EmojiTextViewHelper mHelper;

    public EmojiTextViewHelper(TextView textView) {
        this.mHelper = new app.emoji.EmojiTextViewHelper(textView);
    }

    // Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper.HelperInternal, also holding datatransport's Logging helpers.
    public static class HelperInternal {
        public final int kind;

        public HelperInternal(int kind) {
            this.kind = kind;
        }

        /** Filters to install; the base adds none. */
        public InputFilter[] getFilters(InputFilter[] filters) {
            return filters;
        }

        public void setAllCaps(boolean refresh) {
        }

        public void setEnabled(boolean enabled) {
        }

        /** Debug log of a formatted message. */
        public static void logDebug(String tag, String format, Object arg) {
            // Logs every time, where datatransport's Logging.d first checks Log.isLoggable for the
            // tag.
            Log.d("TRuntime." + tag, String.format(format, arg));
        }

        /** Error log with its cause. */
        public static void logError(String tag, String message, Throwable error) {
            Log.e("TRuntime." + tag, message, error);
        }
    }
}
