// Stand-in for the datatransport CreationContextFactory: the context and clocks backends are made with.
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;

public final class CreationContextFactory {
    public final Context context;
    public final WallTimeClock wallClock;
    public final UptimeClock uptimeClock;

    public CreationContextFactory(Context context, WallTimeClock wallClock, UptimeClock uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }
}
