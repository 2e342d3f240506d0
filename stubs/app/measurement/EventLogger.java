// Stand-in for the measurement event logger: records an event, here as a debug log line.
package app.measurement;

import android.os.Bundle;

public final class EventLogger {
    /** The MeasurementRuntime. */
    public Object host;

    /** Logs the event at debug level; this app sends no analytics. */
    public void recordEvent(String origin, String name, Bundle params, boolean a, boolean b, long timeMillis) {
        ((MeasurementRuntime) host).logger.debug.log("Event " + origin + "/" + name + " at " + timeMillis + ": " + params);
    }
}
