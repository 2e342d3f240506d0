// Stand-in for androidx.emoji2.text.MetadataRepo.
package emoji;

import android.graphics.Typeface;

import app.view.EmojiMetadataHolder;

public final class EmojiMetadata {
    /** The font's metadata list. */
    public final EmojiMetadataHolder mMetadataList;
    public final Typeface mTypeface;

    public EmojiMetadata(Typeface typeface, EmojiMetadataHolder metadataList) {
        this.mTypeface = typeface;
        this.mMetadataList = metadataList;
    }
}
