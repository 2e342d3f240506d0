// Stand-in for GoogleApiClient.OnConnectionFailedListener.
package app.client;

import app.connection.ConnectionStatus;

public interface FailureListener {
    void onFailed(ConnectionStatus status);
}
