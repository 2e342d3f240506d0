// Stand-in for the measurement service: its runtime and worker scheduler.
package app.measurement;

import android.os.Handler;
import android.os.Looper;

public final class MeasurementService {
    public MeasurementRuntime runtime;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Where logging work is posted. */
    public Handler scheduler() {
        return handler;
    }
}
