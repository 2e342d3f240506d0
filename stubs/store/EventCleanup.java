// Stand-in for the datatransport event-store cleanup role: a marker interface.
package store;

public interface EventCleanup {
}
