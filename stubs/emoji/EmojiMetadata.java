// Stand-in for androidx.emoji2.text.MetadataRepo.
package emoji;

import android.graphics.Typeface;

import app.view.EmojiMetadataHolder;

public final class EmojiMetadata {
    /** The font's metadata list. */
    public final EmojiMetadataHolder a;
    public final Typeface b;

    public EmojiMetadata(Typeface typeface, EmojiMetadataHolder metadataList) {
        this.b = typeface;
        this.a = metadataList;
    }
}
