// Stand-in for the EmojiCompat metadata-load callback (obfuscated name C1_2).
package com.google.android.gms.internal.measurement;

import emoji.EmojiMetadata;

public interface C1_2 {
    void k(EmojiMetadata metadata);

    void j(Throwable error);
}
