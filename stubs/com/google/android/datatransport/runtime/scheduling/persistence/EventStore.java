// Stand-in for the datatransport EventStore: the store of events waiting for upload.
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface EventStore {
}
