/*
 * Chains a TextView's own transformation with EmojiCompat: the wrapped method runs first and its
 * result is then processed for emoji. Focus changes go to the wrapped method unchanged, and
 * nothing happens when there is none.
 */
package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Wraps a TextView's transformation method and emoji-processes its result once EmojiCompat is
 * loaded. {@code original} may be null, meaning no transformation.
 */
public final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod original;

    public EmojiTransformationMethod(final TransformationMethod original) {
        this.original = original;
    }

    @Override
    public final CharSequence getTransformation(CharSequence source, final View view) {
        // Layout previews in edit mode get the raw source, skipping both the wrapped method and
        // EmojiCompat.
        if (view.isInEditMode()) {
            return source;
        }
        if (this.original != null) {
            source = this.original.getTransformation(source, view);
        }
        // Load state 1 is EmojiCompat.LOAD_STATE_SUCCEEDED; while loading or after a failure, the
        // transformed text is returned without emoji processing.
        if (source == null || EmojiCompat.get().getLoadState() != 1) {
            return source;
        }
        return EmojiCompat.get().process(source, 0, source.length());
    }

    @Override
    public final void onFocusChanged(final View view, final CharSequence sourceText, final boolean focused, final int direction, final Rect previouslyFocusedRect) {
        if (this.original != null) {
            this.original.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
