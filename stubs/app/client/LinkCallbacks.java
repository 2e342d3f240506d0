// Stand-in for GoogleApiClient.ConnectionCallbacks.
package app.client;

import app.session.SessionCallbacks;

public interface LinkCallbacks extends SessionCallbacks {
}
