// Stand-in for the datatransport ClientMetrics report.
package metrics;

import java.util.List;

public final class MetricsReport {
    /** Entries in a default (empty) report. */
    public static final int DEFAULT_SIZE = 0;

    public final List sourceMetrics;

    public MetricsReport(List sourceMetrics) {
        this.sourceMetrics = sourceMetrics;
    }
}
