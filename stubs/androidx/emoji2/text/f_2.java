// Stand-in for androidx.emoji2.text.EmojiCompat.CompatInternal19 (obfuscated f_2).
package androidx.emoji2.text;

import emoji.EmojiMetadata;

public final class f_2 {
    public final EmojiCompat a;
    /** The loaded metadata repository. */
    public EmojiMetadata c;

    public f_2(EmojiCompat compat) {
        this.a = compat;
    }
}
