// Stand-in for datatransport's dropped-events cursor reader (kind 3): rows of log_source, reason, count into a metrics report.
package handlers;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import java.util.ArrayList;
import java.util.HashMap;

public final class CursorCallback implements ResultHandler {
    public final SQLiteEventStore store;
    public final HashMap map;
    public final ClientMetrics.Builder builder;
    public final int kind;

    public CursorCallback(SQLiteEventStore store, HashMap map, ClientMetrics.Builder builder, int kind) {
        this.store = store;
        this.map = map;
        this.builder = builder;
        this.kind = kind;
    }

    /** Groups {reason, count} pairs by log source in map; the report lists one map entry per source. */
    @Override
    public Object apply(Object value) {
        Cursor cursor = (Cursor) value;
        while (cursor.moveToNext()) {
            ((ArrayList) map.computeIfAbsent(cursor.getString(0), source -> new ArrayList()))
                    .add(new long[] {cursor.getInt(1), cursor.getLong(2)});
        }
        builder.sourceMetrics.addAll(map.entrySet());
        return new ClientMetrics(builder.sourceMetrics);
    }
}
