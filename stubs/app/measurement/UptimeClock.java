// Stand-in for the datatransport uptime clock.
package app.measurement;

public final class UptimeClock {
    public final int kind;

    public UptimeClock(int kind) {
        this.kind = kind;
    }
}
