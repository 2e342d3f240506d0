// Stand-in for the datatransport WorkScheduler.
package sync;

import transport.TransportTarget;

public interface SyncManager {
    void schedule(TransportTarget target, int attempt, boolean force);
}
