package fragments;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base fragment that listens for data update broadcasts while it exists.
 */
public abstract class DataUpdateFragment extends Fragment {

    /**
     * Created with the fragment, so it exists before onCreate() registers it.
     */
    public final EventReceiver dataReceiver = new EventReceiver(0, this);

    public void onDataUpdated() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for both actions here and removed in onDestroy(); one unregister call covers both
        // filters.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.dataReceiver, new IntentFilter("DATA_UPDATED"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(this.dataReceiver, new IntentFilter("DATA_UPDATE_FAILED"));
    }

    @Override
    public final void onDestroy() {
        this.mCalled = true;
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(this.dataReceiver);
    }

}
