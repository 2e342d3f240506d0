// Stand-in for the datatransport ClientMetrics report: the client health metrics.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class ClientMetrics {
    /** Entries in a default (empty) report. */
    public static final int DEFAULT_SIZE = 0;

    public final List sourceMetrics;

    public ClientMetrics(List sourceMetrics) {
        this.sourceMetrics = sourceMetrics;
    }

    // Stand-in for the datatransport ClientMetrics builder.
    public static final class Builder {
        public Object window;
        public List sourceMetrics;
        public Object globalMetrics;
        public String appNamespace;
    }
}
