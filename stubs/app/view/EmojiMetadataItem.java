// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem (one emoji's flatbuffer table).
package app.view;

import java.nio.ByteBuffer;

public class EmojiMetadataItem extends EmojiMetadataHolder {
    public EmojiMetadataItem(ByteBuffer buffer, int position) {
        super(buffer, position);
    }
}
