/*
 * An InputFilter that runs EmojiCompat over inserted text once emoji data is loaded. While
 * loading, or in the default state, it passes text through unchanged and registers an
 * EmojiProcessCallback, created once and reused, so the view's text can be processed when loading
 * completes. In the edit-mode preview and in any other state it returns the text as given.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {
    public EmojiProcessCallback processor;
    public final TextView textView;

    public EmojiInputFilter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        final TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return charSequence;
        }
        final int loadState = EmojiCompat.get().getLoadState();
        boolean register = false;
        switch (loadState) {
            case 0:
            case 3: {
                register = true;
                break;
            }
            case 1: {
                // The view's own current text going into an empty buffer, or a null source, is
                // returned untouched.
                if ((dend == 0 && dstart == 0 && dest.length() == 0 && charSequence == textView.getText()) || charSequence == null) {
                    return charSequence;
                }
                // Only the inserted slice is processed, e.g. start 2, end 5 gives a 3-char
                // subsequence.
                if (start != 0 || end != charSequence.length()) {
                    charSequence = charSequence.subSequence(start, end);
                }
                return EmojiCompat.get().process(charSequence, 0, charSequence.length());
            }
            default: {
                return charSequence;
            }
        }
        if (register) {
            final EmojiCompat emojiCompat = EmojiCompat.get();
            if (this.processor == null) {
                this.processor = new EmojiProcessCallback(textView, this);
            }
            emojiCompat.registerInitCallback(this.processor);
        }
        return charSequence;
    }
}
