// Stand-in for androidx.tracing.Trace: begins and ends trace sections.
package trace;

import android.os.Trace;

public final class Tracing {
    public static void beginSection(String name) {
        // Passes the name on untruncated, unlike androidx.tracing.Trace, which cuts labels past
        // 127 characters.
        Trace.beginSection(name);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
