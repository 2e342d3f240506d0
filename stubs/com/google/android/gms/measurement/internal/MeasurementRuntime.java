// Stand-in for the measurement runtime: its flag config, logger and worker scheduler.
package com.google.android.gms.measurement.internal;

import java.util.HashSet;

public final class MeasurementRuntime {
    public final Config config = new Config();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final MeasurementScheduler scheduler = new MeasurementScheduler();

    /** Checks that a runtime part is there. */
    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The enabled flags. */
    public static final class Config {
        public final HashSet<String> enabled = new HashSet<>();

        public boolean isEnabled(String appId, String flag) {
            return enabled.contains(flag);
        }
    }
}
