// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: a flatbuffer table over the font's metadata.
package androidx.emoji2.text.flatbuffer;

import android.view.View;

import app.view.ViewTagHelper;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Table at {@code position} in {@code buffer}: tagOffset is its vtable start and flags the vtable
 * size, so readShort(field) gives a field's offset.
 */
public class MetadataList extends ViewTagHelper {
    public final int position;

    public MetadataList(ByteBuffer buffer, int position) {
        super(0);
        this.buffer = buffer;
        this.position = position;
        this.viewIdOffset = position;
        this.tagOffset = position - buffer.getInt(position);
        this.flags = buffer.getShort(tagOffset);
    }

    /** The field's offset within the table, 0 when absent. */
    public int fieldOffset(int field) {
        return readShort(field);
    }

    /**
     * getValue, setValue and isValueChanged store values as view tags keyed by the table position,
     * and androidx's MetadataList has none of them.
     */
    @Override
    public Object getValue(View view) {
        return view.getTag(viewIdOffset);
    }

    @Override
    public void setValue(View view, Object value) {
        view.setTag(viewIdOffset, value);
    }

    @Override
    public boolean isValueChanged(Object value1, Object value2) {
        return !Objects.equals(value1, value2);
    }
}
