/*
 * The constructor writes emoji extras into EditorInfo only when an EmojiCompat instance exists,
 * its data has loaded and an EditorInfo was given. In every other case the wrapper still routes
 * deletes, but the keyboard gets no extras. Both delete methods fetch the Editable from the
 * EditText on each call, so they act on the text as it is at that moment.
 */
package app.emoji;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.emoji2.viewsintegration.EmojiInputConnection.EmojiCompatDeleteHelper;

import java.nio.ByteBuffer;

/**
 * Wraps an editor's InputConnection so EmojiCompatDeleteHelper gets the first chance at delete
 * requests. When emoji data is loaded, it also writes EmojiCompat metadata into EditorInfo extras
 * for the keyboard.
 */
public final class EmojiInputConnection extends InputConnectionWrapper {
    public final EditText editText;
    public final EmojiCompatDeleteHelper helper;

    public EmojiInputConnection(final EditText editText, final InputConnection inputConnection, final EditorInfo editorInfo) {
        super(inputConnection, false);
        final EmojiCompatDeleteHelper helper = new EmojiCompatDeleteHelper(3);
        this.editText = editText;
        this.helper = helper;
        // Checking sInstance first avoids EmojiCompat.get(), which throws when no instance was
        // initialized.
        if (EmojiCompat.sInstance != null) {
            final EmojiCompat emojiCompat = EmojiCompat.get();
            final int loadState = emojiCompat.getLoadState();
            // 1 is EmojiCompat's succeeded load state; while loading or after a failure no extras
            // are written.
            if (loadState == 1) {
                // Without an EditorInfo there is nowhere to put the extras.
                if(editorInfo == null) {
                    return;
                }
                if (editorInfo.extras == null) {
                    editorInfo.extras = new Bundle();
                }
                final EmojiCompat.CompatInternal19 internalHelper = emojiCompat.mHelper;
                internalHelper.getClass();
                final Bundle extras = editorInfo.extras;
                int metadataVersion = 0;
                MetadataList metadataList = internalHelper.mMetadataRepo.mMetadataList;
                // A zero field offset means the version is absent from the metadata, so 0 is
                // reported.
                final int offset = metadataList.readShort(4);
                if (offset != 0) {
                    metadataVersion = ((ByteBuffer)metadataList.buffer).getInt(offset + metadataList.viewIdOffset);
                }
                extras.putInt("android.support.text.emoji.emojiCompat_metadataVersion", metadataVersion);
                final Bundle extras2 = editorInfo.extras;
                internalHelper.mEmojiCompat.getClass();
                // replaceAll is reported as false, whatever EmojiCompat was configured with.
                extras2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
            }
        }
    }

    @Override
    public final boolean deleteSurroundingText(final int beforeLength, final int afterLength) {
        final Editable editableText = this.editText.getEditableText();
        this.helper.getClass();
        // The helper runs first, and the wrapped connection gets the request only when the helper
        // returns false; false here counts lengths in chars, and the code-point variant passes
        // true.
        return EmojiCompatDeleteHelper.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(final int beforeLength, final int afterLength) {
        final Editable editableText = this.editText.getEditableText();
        this.helper.getClass();
        return EmojiCompatDeleteHelper.handleDeleteSurroundingText(this, editableText, beforeLength, afterLength, true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
