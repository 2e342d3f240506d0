// Stand-in for the datatransport ClientMetrics builder.
package messaging;

import java.util.List;

public final class MetricsBuilder {
    public Object window;
    public List sourceMetrics;
    public Object globalMetrics;
    public String appNamespace;
}
