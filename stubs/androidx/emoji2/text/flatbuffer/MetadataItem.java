// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem: one emoji's flatbuffer table.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;

/**
 * androidx's MetadataItem extends the flatbuffer Table, not MetadataList, so it has no view-tag
 * methods.
 */
public class MetadataItem extends MetadataList {
    public MetadataItem(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
