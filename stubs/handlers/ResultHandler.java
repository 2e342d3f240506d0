// Stand-in for datatransport's SQLiteEventStore.Function: turns a value (a cursor or a database) into a result.
package handlers;

public interface ResultHandler {
    Object apply(Object value);
}
