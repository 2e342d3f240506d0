// Stand-in for the datatransport WorkInitializer: reschedules pending uploads at start.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkInitializer {
    public EventStore store;
    public WorkScheduler scheduler;
}
