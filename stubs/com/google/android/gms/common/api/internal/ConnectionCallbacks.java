// Stand-in for the Play services connection callbacks: told of state changes and dismissal.
package com.google.android.gms.common.api.internal;

public interface ConnectionCallbacks {
    void onStateChanged(int state);

    void onDismiss();
}
