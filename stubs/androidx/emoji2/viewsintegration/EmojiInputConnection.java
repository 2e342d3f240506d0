// Stand-in for androidx.emoji2.viewsintegration.EmojiInputConnection: a holder for the nested type the code uses.
package androidx.emoji2.viewsintegration;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

public final class EmojiInputConnection {
    // Stand-in for androidx.emoji2.viewsintegration.EmojiInputConnection.EmojiCompatDeleteHelper (EmojiCompat.handleDeleteSurroundingText).
    public static final class EmojiCompatDeleteHelper {
        public final int kind;

        public EmojiCompatDeleteHelper(int kind) {
            this.kind = kind;
        }

        /**
         * Deletes whole emoji spans around the selection. This stand-in's EmojiCompat adds no emoji
         * spans, so there is never one to delete and the request is left to the connection.
         */
        public static boolean handleDeleteSurroundingText(InputConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
            return false;
        }
    }
}
