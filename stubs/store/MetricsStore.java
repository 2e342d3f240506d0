// Stand-in for the datatransport ClientHealthMetricsStore.
package store;

public interface MetricsStore {
}
