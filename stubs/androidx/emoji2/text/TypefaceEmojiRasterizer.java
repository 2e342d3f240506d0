// Stand-in for androidx.emoji2.text.TypefaceEmojiRasterizer / EmojiMetadata: one emoji's metadata in the repository.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import app.data.ContentStore;

import java.nio.ByteBuffer;

public final class TypefaceEmojiRasterizer {
    /** The metadata repository (ContentStore built from a Typeface and a metadata list). */
    public final ContentStore mMetadataRepo;
    public final int index;

    public TypefaceEmojiRasterizer(ContentStore repo, int index) {
        this.mMetadataRepo = repo;
        this.index = index;
    }

    /** Reads item {@code index} of the list's item vector (field 6). */
    public MetadataItem getMetadataItem() {
        MetadataList list = (MetadataList) mMetadataRepo.context;
        ByteBuffer bb = (ByteBuffer) list.buffer;
        // androidx's list() gives null when field 6 is absent, but here a 0 offset is read through
        // unchecked.
        int vector = list.fieldOffset(6) + list.position;
        vector += bb.getInt(vector);
        int element = vector + 4 + index * 4;
        return new MetadataItem(bb, element + bb.getInt(element));
    }
}
