// Stand-in for the datatransport ClientMetrics builder.
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class ClientMetrics$Builder {
    public Object window;
    public List sourceMetrics;
    public Object globalMetrics;
    public String appNamespace;
}
