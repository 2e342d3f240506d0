// Stand-in for the EmojiCompat metadata-load callback (obfuscated name C1_2).
package androidx.emoji2.text;

import androidx.emoji2.text.MetadataRepo;

public interface EmojiCompat$MetadataRepoLoaderCallback {
    void onLoaded(MetadataRepo metadata);

    void onFailed(Throwable error);
}
