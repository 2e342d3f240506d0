// Stand-in for androidx.emoji2.text.MetadataRepo: an emoji font's typeface and metadata list.
package androidx.emoji2.text;

import android.graphics.Typeface;
import android.util.SparseArray;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

import java.nio.ByteBuffer;

public final class MetadataRepo {
    /** The font's metadata list. */
    public final MetadataList mMetadataList;
    public final Typeface mTypeface;

    public MetadataRepo(Typeface typeface, MetadataList metadataList) {
        this.mTypeface = typeface;
        this.mMetadataList = metadataList;
    }

    // Stand-in for androidx.emoji2.text.MetadataRepo.Node: a codepoint trie.
    public static final class Node {
        public final SparseArray<Node> children;
        public TypefaceEmojiRasterizer data;

        public Node(int capacity) {
            this.children = new SparseArray<>(capacity);
        }

        /** Adds the metadata under its codepoints from index start to end. */
        public void put(TypefaceEmojiRasterizer metadata, int start, int end) {
            MetadataItem item = metadata.getMetadataItem();
            ByteBuffer bb = (ByteBuffer) item.buffer;
            // There is no check for an absent codepoints field: androidx's MetadataItem.codepoints
            // gives 0 when the field offset is 0, while this reads at the table's own position.
            int vector = item.fieldOffset(16) + item.position;
            vector += bb.getInt(vector);
            int codepoint = bb.getInt(vector + 4 + start * 4);
            Node node = children.get(codepoint);
            if (node == null) {
                node = new Node(1);
                children.put(codepoint, node);
            }
            if (end > start) {
                node.put(metadata, start + 1, end);
            } else {
                node.data = metadata;
            }
        }
    }
}
