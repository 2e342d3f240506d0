// Stand-in for GoogleApiClient.OnConnectionFailedListener: told when a connection fails.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult status);
}
