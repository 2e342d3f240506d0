// Stand-in for the datatransport SQLiteEventStore: the event store over SQLite.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.time.WallTimeClock;

import handlers.CursorCallback;

import storage.DatabaseFunction;

import store.EventCleanup;

public final class SQLiteEventStore implements EventStore, ClientHealthMetricsStore, EventCleanup {
    public SchemaManager schema;
    public WallTimeClock clock;
    public Config eventConfig;

    /** Store limits. */
    public static final class Config {
        public long maxAgeMs;
    }

    public SQLiteDatabase getDatabase() {
        // The database is opened without waiting; the library retries while the database is
        // locked.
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

    public void recordDropped(int count, LogEventDropped.Reason reason, String logSource) {
        ContentValues values = new ContentValues();
        values.put("log_source", logSource);
        values.put("reason", reason.ordinal());
        values.put("events_dropped_count", count);
        // A new row is always inserted here; the library adds the count to an existing row for the
        // same log_source and reason.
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
