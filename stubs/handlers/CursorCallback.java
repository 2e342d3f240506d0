// Stand-in for datatransport's dropped-events cursor reader (kind 3): rows of log_source, reason, count into a metrics report.
package handlers;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;

import messaging.MetricsBuilder;
import metrics.MetricsReport;
import store.SqliteEventStore;

public final class CursorCallback implements ResultHandler {
    public final SqliteEventStore store;
    public final HashMap map;
    public final MetricsBuilder builder;
    public final int kind;

    public CursorCallback(SqliteEventStore store, HashMap map, MetricsBuilder builder, int kind) {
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
        return new MetricsReport(builder.sourceMetrics);
    }
}
