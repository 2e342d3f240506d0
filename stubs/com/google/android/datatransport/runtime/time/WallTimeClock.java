// Stand-in for the datatransport WallTimeClock: the clock of wall time.
package com.google.android.datatransport.runtime.time;

public final class WallTimeClock {
    public final int kind;

    public WallTimeClock(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return System.currentTimeMillis();
    }
}
