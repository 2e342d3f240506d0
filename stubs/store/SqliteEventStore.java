// Stand-in for the datatransport SQLiteEventStore.
package store;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.measurement.WallClock;

import events.EventStore;

import handlers.CursorCallback;

import metrics.DropReason;

import storage.DatabaseFunction;

public final class SqliteEventStore implements EventStore, MetricsStore, EventCleanup {
    public com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager schema;
    public WallClock clock;
    public Config eventConfig;

    /** Store limits. */
    public static final class Config {
        public long maxAgeMs;
    }

    public SQLiteDatabase getDatabase() {
        return schema.getWritableDatabase();
    }

    /** Runs the callback over the cursor and closes it. */
    public static Object withCursor(Cursor cursor, CursorCallback callback) {
        try {
            return callback.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void recordDropped(int count, DropReason reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        getDatabase().insert("log_event_dropped", null, values);
    }

    /** Runs the function in one transaction and returns its result. */
    public Object inTransaction(DatabaseFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
