// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface BaseGmsClient$ConnectionProgressReportCallbacks {
    void onEvent(ConnectionResult status);
}
