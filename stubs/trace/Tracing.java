// Stand-in for androidx.tracing.Trace.
package trace;

import android.os.Trace;

public final class Tracing {
    public static void beginSection(String name) {
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
