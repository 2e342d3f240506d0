// Stand-in for the datatransport uptime clock.
package com.google.android.datatransport.runtime.time;

public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }
}
