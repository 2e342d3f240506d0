// Stand-in for androidx.emoji2.text.EmojiCompat.CompatInternal19 (obfuscated f_2).
package androidx.emoji2.text;

import emoji.EmojiMetadata;

public final class EmojiCompat$CompatInternal19 {
    public final EmojiCompat mEmojiCompat;
    /** The loaded metadata repository. */
    public EmojiMetadata mMetadataRepo;

    public EmojiCompat$CompatInternal19(EmojiCompat compat) {
        this.mEmojiCompat = compat;
    }
}
