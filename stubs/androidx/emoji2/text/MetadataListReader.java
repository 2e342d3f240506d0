// Stand-in for androidx.emoji2.text.MetadataListReader: reads the metadata list of an emoji font.
package androidx.emoji2.text;

import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataListReader {
    /** The metadata table at the flatbuffer's root offset. */
    public static MetadataList read(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // Takes the buffer as the metadata flatbuffer itself, where androidx's read first finds
        // that data inside the font's meta table.
        return new MetadataList(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }
}
