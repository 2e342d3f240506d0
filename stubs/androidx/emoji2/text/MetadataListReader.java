// Stand-in for the EmojiCompat metadata list reader (obfuscated name Y1_2).
package androidx.emoji2.text;

import app.view.EmojiMetadataHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class MetadataListReader {
    /** The metadata table at the flatbuffer's root offset. */
    public static EmojiMetadataHolder read(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new EmojiMetadataHolder(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }
}
