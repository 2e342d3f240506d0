// Stand-in for the Play services BaseGmsClient: a client that asks for its service with scopes.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

import java.util.Set;

public abstract class BaseGmsClient {
    public OnConnectionFailedListener failureListener;

    public abstract Set scopes();

    /** Asks Play services for the service with these scopes. */
    public abstract void requestService(Object account, Set scopes);

    // Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks.
    public interface ConnectionProgressReportCallbacks {
        void onReportServiceBinding(ConnectionResult status);
    }
}
