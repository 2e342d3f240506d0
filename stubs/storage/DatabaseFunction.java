// Stand-in for the datatransport SQLiteEventStore.Function: work done on the database.
package storage;

public interface DatabaseFunction {
    Object apply(Object db);
}
