// Stand-in for the EmojiCompat metadata list reader (obfuscated name Y1_2).
package com.google.android.gms.internal.measurement;

import app.view.EmojiMetadataHolder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class Y1_2 {
    /** The metadata table at the flatbuffer's root offset. */
    public static EmojiMetadataHolder k(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return new EmojiMetadataHolder(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }
}
