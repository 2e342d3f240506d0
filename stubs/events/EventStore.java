// Stand-in for the datatransport EventStore.
package events;

public interface EventStore {
}
