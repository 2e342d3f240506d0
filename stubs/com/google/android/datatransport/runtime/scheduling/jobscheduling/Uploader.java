// Stand-in for the datatransport Uploader: uploads stored events; only its event store is used.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class Uploader {
    public EventStore store;
}
