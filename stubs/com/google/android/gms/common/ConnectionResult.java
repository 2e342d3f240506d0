// Stand-in for com.google.android.gms.common.ConnectionResult: the outcome of a connection (code 0 is success).
package com.google.android.gms.common;

public final class ConnectionResult {
    public final int code;

    public ConnectionResult(int code) {
        this.code = code;
    }
}
