// Stand-in for androidx.emoji2.text.MetadataRepo.Node (obfuscated q_2): a codepoint trie.
package androidx.emoji2.text;

import android.util.SparseArray;

import java.nio.ByteBuffer;

import app.view.EmojiMetadataItem;

public final class q_2 {
    public final SparseArray<q_2> children;
    public m_2 data;

    public q_2(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    /** Adds the metadata under its codepoints from index start to end. */
    public void a(m_2 metadata, int start, int end) {
        EmojiMetadataItem item = metadata.b();
        ByteBuffer bb = (ByteBuffer) item.buffer;
        int vector = item.fieldOffset(16) + item.position;
        vector += bb.getInt(vector);
        int codepoint = bb.getInt(vector + 4 + start * 4);
        q_2 node = children.get(codepoint);
        if (node == null) {
            node = new q_2(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.a(metadata, start + 1, end);
        } else {
            node.data = metadata;
        }
    }
}
