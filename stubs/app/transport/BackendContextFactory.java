// Stand-in for the datatransport CreationContextFactory.
package app.transport;

import android.content.Context;

import app.measurement.UptimeClock;
import app.measurement.WallClock;

public final class BackendContextFactory {
    public final Context context;
    public final WallClock wallClock;
    public final UptimeClock uptimeClock;

    public BackendContextFactory(Context context, WallClock wallClock, UptimeClock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
