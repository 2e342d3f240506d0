// Stand-in for the measurement flag definitions: the names of the flags the app reads.
package com.google.android.gms.measurement.internal;

public final class MeasurementFlags {
    public static final String SGTM_BATCHES_AVAILABLE_RECEIVER = "measurement.sgtm.batches_available_receiver";
    public static final String TRIGGERS_AVAILABLE_RECEIVER = "measurement.triggers_available_receiver";
}
