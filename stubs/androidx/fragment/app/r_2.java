// Stand-in for androidx.fragment.app.FragmentActivity on the framework Activity (obfuscated name r_2).
package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.result.ActivityResultRegistry;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * An activity that runs fragments (o.b's FragmentManager) and activity-result launchers
 * registered with i; h numbers the registration keys.
 */
public class r_2 extends Activity implements androidx.lifecycle.q_2 {
    public final AtomicInteger h = new AtomicInteger();
    public final ActivityResultRegistry i = new ActivityResultRegistry(this);
    public final FragmentController o = new FragmentController(new q_2(this));

    @Override
    protected void onResume() {
        super.onResume();
        o.b.f.dispatchResume();
    }

    @Override
    protected void onPause() {
        o.b.f.resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        o.b.f.dispatchDestroy();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        i.dispatch(requestCode, permissions, grantResults);
    }
}
