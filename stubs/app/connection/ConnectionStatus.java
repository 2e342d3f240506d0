// Stand-in for com.google.android.gms.common.ConnectionResult (0 is success).
package app.connection;

public final class ConnectionStatus {
    public final int code;

    public ConnectionStatus(int code) {
        this.code = code;
    }
}
