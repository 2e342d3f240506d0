// Stand-in for the analytics logger: its warning channel.
package analytics;

import android.util.Log;

import app.measurement.LogChannel;

public final class Logger {
    public final LogChannel warn = new LogChannel(Log.WARN);
}
