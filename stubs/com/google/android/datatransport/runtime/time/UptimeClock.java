// Stand-in for the datatransport UptimeClock: the clock of time since boot.
package com.google.android.datatransport.runtime.time;

public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }
}
