// Stand-in for the datatransport WorkInitializer (reschedules pending uploads at start).
package scheduling;

import events.EventStore;

import sync.SyncManager;

public final class StartupScheduler {
    public EventStore store;
    public SyncManager scheduler;
}
