// Stand-in for the EmojiCompat metadata-load callback (obfuscated name C1_2).
package androidx.emoji2.text;

import emoji.EmojiMetadata;

public interface EmojiCompat$MetadataRepoLoaderCallback {
    void onLoaded(EmojiMetadata metadata);

    void onFailed(Throwable error);
}
