// Stand-in for the datatransport DefaultScheduler: its executor, scheduler, factory and event store.
package transport;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

/**
 * Only holds the four values given, unlike DefaultScheduler, which schedules event sends.
 */
public final class TransportInitializer {
    public final Executor executor;
    public final WorkScheduler scheduler;
    public final TransportFactory factory;
    public final EventStore store;

    public TransportInitializer(Executor executor, WorkScheduler scheduler, TransportFactory factory, EventStore store) {
        this.executor = executor;
        this.scheduler = scheduler;
        this.factory = factory;
        this.store = store;
    }
}
