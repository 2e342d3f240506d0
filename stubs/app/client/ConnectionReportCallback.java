// Stand-in for BaseGmsClient.ConnectionProgressReportCallbacks.
package app.client;

import app.connection.ConnectionStatus;

public interface ConnectionReportCallback {
    void onEvent(ConnectionStatus status);
}
