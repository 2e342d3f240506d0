// Stand-in for GoogleApiClient.ConnectionCallbacks.
package app.client;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface LinkCallbacks extends ConnectionCallbacks {
}
