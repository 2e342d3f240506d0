// Stand-in for the analytics service: its logger and flag config.
package analytics;

public final class AnalyticsService {
    public final Logger logger = new Logger();
    public final Flags config = new Flags();

    /** Checks that the logger is there. */
    public static void ensureInitialized(Logger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
