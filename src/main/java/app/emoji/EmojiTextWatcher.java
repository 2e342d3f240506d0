/*
 * A TextWatcher that processes newly typed text with EmojiCompat from onTextChanged. It acts only
 * outside the edit-mode preview, while enabled, when an EmojiCompat instance exists, when the
 * change does not shrink the text and when the text is Spannable. When data is loaded it processes
 * just the changed range in place. While loading, or in the default state, it registers an
 * EmojiTextWatcherCallback so the text can be handled later. The static updateSelection
 * reprocesses a whole EditText and restores its selection.
 */
package app.emoji;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public final EditText editText;
    public boolean enabled;
    public EmojiTextWatcherCallback processor;

    public EmojiTextWatcher(final EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    public static void updateSelection(final EditText editText, final int loadState) {
        // Acts only for load state 1, EmojiCompat's loaded state, and an attached view; otherwise
        // nothing changes.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            final Editable editableText = editText.getEditableText();
            // Selection is captured before processing; -1 marks a missing end.
            final int selectionStart = Selection.getSelectionStart(editableText);
            final int selectionEnd = Selection.getSelectionEnd(editableText);
            final EmojiCompat emojiCompat = EmojiCompat.get();
            int length;
            if (editableText == null) {
                length = 0;
            }
            else {
                emojiCompat.getClass();
                length = editableText.length();
            }
            // The editable is processed in place, so the returned value is not needed.
            emojiCompat.process(editableText, 0, length);
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
                return;
            }
            if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
                return;
            }
            if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        final EditText editText = this.editText;
        // before <= count skips changes that shrink the text: replacing 3 chars with 1 gives
        // before 3 and count 1, and is ignored.
        if (!editText.isInEditMode() && this.enabled && EmojiCompat.sInstance != null && before <= count) {
            if (charSequence instanceof Spannable) {
                final int loadState = EmojiCompat.get().getLoadState();
                boolean register;
                switch (loadState) {
                    case 0:
                    case 3: {
                        register = true;
                        break;
                    }
                    case 1: {
                        // Only the changed range is processed, e.g. start 4 and count 2 cover
                        // positions 4 to 6.
                        EmojiCompat.get().process(charSequence, start, count + start);
                        return;
                    }
                    default: {
                        register = false;
                        break;
                    }
                }
                if (register) {
                    final EmojiCompat emojiCompat = EmojiCompat.get();
                    // One callback is created per watcher and reused on later registrations.
                    if (this.processor == null) {
                        this.processor = new EmojiTextWatcherCallback(editText);
                    }
                    emojiCompat.registerInitCallback(this.processor);
                }
            }
        }
    }
}
