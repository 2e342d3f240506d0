// Stand-in for the measurement worker scheduler: runs work on one worker thread.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MeasurementScheduler {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Runs the work on the measurement worker. */
    public void post(Runnable work) {
        worker.execute(work);
    }
}
