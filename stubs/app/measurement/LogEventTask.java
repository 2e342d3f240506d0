// Stand-in for the measurement service's posted log-event task: logs one event.
package app.measurement;

import android.os.Bundle;
import android.util.Log;

public final class LogEventTask implements Runnable {
    public final Object owner;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object owner, String appId, String name, Bundle params) {
        this.owner = owner;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    /** Logs the event; this app sends no analytics. */
    @Override
    public void run() {
        Log.d("FA", "Event " + appId + "/" + name + ": " + params);
    }
}
