// Stand-in for the datatransport WorkScheduler: schedules an upload attempt for a transport.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import transport.TransportTarget;

public interface WorkScheduler {
    void schedule(TransportTarget target, int attempt, boolean force);
}
