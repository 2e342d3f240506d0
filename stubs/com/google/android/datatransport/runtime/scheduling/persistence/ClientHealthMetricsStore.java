// Stand-in for the datatransport ClientHealthMetricsStore: the store of client health metrics.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
}
