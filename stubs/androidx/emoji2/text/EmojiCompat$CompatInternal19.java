// Stand-in for androidx.emoji2.text.EmojiCompat.CompatInternal19 (obfuscated f_2).
package androidx.emoji2.text;

import androidx.emoji2.text.MetadataRepo;

public final class EmojiCompat$CompatInternal19 {
    public final EmojiCompat mEmojiCompat;
    /** The loaded metadata repository. */
    public MetadataRepo mMetadataRepo;

    public EmojiCompat$CompatInternal19(EmojiCompat compat) {
        this.mEmojiCompat = compat;
    }
}
