// Stand-in for androidx.fragment.app.FragmentActivity: a framework Activity that runs fragments and result launchers.
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An activity that runs fragments (mFragments.mHost's FragmentManager) and activity-result launchers
 * registered with mActivityResultRegistry; mNextLocalRequestCode numbers the registration keys.
 */
public class FragmentActivity extends Activity implements LifecycleOwner {
    public final AtomicInteger mNextLocalRequestCode = new AtomicInteger();
    public final ActivityResultRegistry mActivityResultRegistry = new ActivityResultRegistry(this);
    public final FragmentController mFragments = new FragmentController(new FragmentHostCallback(this));

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.mHost.mFragmentManager.dispatchResume();
    }

    @Override
    protected void onPause() {
        // This only clears the flag, so fragments get no onPause, unlike androidx, which pauses
        // them here; the next resume calls each onResume again.
        mFragments.mHost.mFragmentManager.resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mFragments.mHost.mFragmentManager.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mActivityResultRegistry.dispatch(requestCode, permissions, grantResults);
    }
}
