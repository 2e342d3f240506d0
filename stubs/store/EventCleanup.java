// Stand-in for the datatransport event-store cleanup role.
package store;

public interface EventCleanup {
}
