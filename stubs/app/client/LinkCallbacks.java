// Stand-in for GoogleApiClient.ConnectionCallbacks: the client-side form of the Play services connection callbacks.
package app.client;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

public interface LinkCallbacks extends ConnectionCallbacks {
}
