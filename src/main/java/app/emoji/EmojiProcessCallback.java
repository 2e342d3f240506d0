/*
 * Called by EmojiCompat when loading finishes, it reprocesses the text of the view whose
 * EmojiInputFilter registered it. The view and the filter are both held weakly, so if either has
 * been collected the callback does nothing. It acts only while that filter is still installed on
 * the view and the view is attached to a window. It then replaces the text with the processed copy
 * and restores the selection read from that copy.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiProcessCallback extends EmojiCompat.InitCallback {
    public final WeakReference filterRef;
    public final WeakReference viewRef;

    public EmojiProcessCallback(final TextView textView, final EmojiInputFilter emojiInputFilter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(emojiInputFilter);
    }

    @Override
    public final void onInitialized() {
        final TextView textView = (TextView)this.viewRef.get();
        final InputFilter inputFilter = (InputFilter)this.filterRef.get();
        // Either weak reference may already be cleared, and then nothing happens.
        if (inputFilter != null && textView != null) {
            final InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                int i = 0;
                while (i < filters.length) {
                    // Matched by identity: if this filter was removed from the view, the callback
                    // is stale and does nothing.
                    if (filters[i] == inputFilter) {
                        if (textView.isAttachedToWindow()) {
                            final CharSequence text = textView.getText();
                            final EmojiCompat emojiCompat = EmojiCompat.get();
                            int length;
                            if (text == null) {
                                length = 0;
                            }
                            else {
                                emojiCompat.getClass();
                                length = text.length();
                            }
                            final CharSequence processed = emojiCompat.process(text, 0, length);
                            // Getting the same instance back is taken as no change, which skips
                            // setText and the selection reset.
                            if (text == processed) {
                                return;
                            }
                            // Selection marks are read from the processed copy before setText; -1
                            // means that end is missing.
                            final int selectionStart = Selection.getSelectionStart(processed);
                            final int selectionEnd = Selection.getSelectionEnd(processed);
                            textView.setText(processed);
                            if (processed instanceof Spannable) {
                                final Spannable spannable = (Spannable)processed;
                                // Both ends are restored when present, otherwise a cursor is
                                // placed at whichever end exists.
                                if (selectionStart >= 0 && selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionStart, selectionEnd);
                                    return;
                                }
                                if (selectionStart >= 0) {
                                    Selection.setSelection(spannable, selectionStart);
                                    return;
                                }
                                if (selectionEnd >= 0) {
                                    Selection.setSelection(spannable, selectionEnd);
                                }
                            }
                        }
                        // Stops at the first match, whether or not the view was attached.
                        return;
                    }
                    ++i;
                }
            }
        }
    }
}
