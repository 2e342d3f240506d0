// Stand-in for the datatransport ClientHealthMetricsStore.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
}
