// Stand-in for the measurement runtime: its logger and clock.
package app.measurement;

import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class MeasurementRuntime {
    public final Logger logger = new Logger();
    public final WallTimeClock clock = new WallTimeClock(0);

    /** Checks that the logger is there. */
    public static void checkInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
