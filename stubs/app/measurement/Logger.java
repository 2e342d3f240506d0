// Stand-in for the measurement logger: one channel per level and reporting kind.
package app.measurement;

import android.util.Log;

public final class Logger {
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
    public final LogChannel debug = new LogChannel(Log.DEBUG);
    public final LogChannel info = new LogChannel(Log.INFO);
    public final LogChannel warning = new LogChannel(Log.WARN);
    public final LogChannel monitoredWarning = warning;
    public final LogChannel unreportedWarning = warning;
    public final LogChannel error = new LogChannel(Log.ERROR);
    public final LogChannel monitoredError = error;
    public final LogChannel unreportedError = error;
}
