/*
 * Holds an EditText weakly and, once EmojiCompat has initialised, hands it together with the
 * current load state to EmojiTextWatcher.updateSelection.
 */
package app.emoji;

import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Init callback registered by EmojiTextWatcher; once EmojiCompat loads, it reprocesses the
 * editor's text. A weak reference keeps a pending callback from holding the view alive.
 */
public final class EmojiTextWatcherCallback extends EmojiCompat.InitCallback {
    public final WeakReference<EditText> viewRef;

    public EmojiTextWatcherCallback(final EditText editText) {
        this.viewRef = new WeakReference<>(editText);
    }

    @Override
    public final void onInitialized() {
        // If the view has been collected by now, get returns null and that null is what gets
        // passed on.
        EmojiTextWatcher.updateSelection(this.viewRef.get(), EmojiCompat.get().getLoadState());
    }
}
