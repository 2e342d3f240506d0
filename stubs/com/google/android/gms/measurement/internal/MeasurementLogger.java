// Stand-in for the measurement logger: a warning and a verbose channel.
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class MeasurementLogger {
    public final Channel warning = new Channel(Log.WARN);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** One log level. */
    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void log(String message) {
            Log.println(level, "FA", message);
        }
    }
}
