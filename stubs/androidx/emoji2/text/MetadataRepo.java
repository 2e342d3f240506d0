// Stand-in for androidx.emoji2.text.MetadataRepo.
package androidx.emoji2.text;

import android.graphics.Typeface;

import androidx.emoji2.text.flatbuffer.MetadataList;

public final class MetadataRepo {
    /** The font's metadata list. */
    public final MetadataList mMetadataList;
    public final Typeface mTypeface;

    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.mTypeface = typeface;
        this.mMetadataList = metadataList;
    }
}
