// Stand-in for GoogleApiClient.OnConnectionFailedListener.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onFailed(ConnectionResult status);
}
