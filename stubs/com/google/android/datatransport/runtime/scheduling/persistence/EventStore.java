// Stand-in for the datatransport EventStore.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
