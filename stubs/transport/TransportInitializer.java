// Stand-in for the datatransport DefaultScheduler.
package transport;

import java.util.concurrent.Executor;

import events.EventStore;

import sync.SyncManager;

public final class TransportInitializer {
    public final Executor executor;
    public final SyncManager scheduler;
    public final TransportFactory factory;
    public final EventStore store;

    public TransportInitializer(Executor executor, SyncManager scheduler, TransportFactory factory, EventStore store) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.factory = factory;
        this.store = store;
    }
}
