// Stand-in for androidx.activity.result.ActivityResultRegistry: the activity's registered launchers.
package androidx.activity.result;

import android.app.Activity;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;

/** Registered launchers; a launcher's request code is its index here. */
public class ActivityResultRegistry {
    final Activity activity;
    private final ArrayList<ActivityResultLauncher> launchers = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers a launcher under key for the owner. */
    public ActivityResultLauncher register(String key, LifecycleOwner owner, ActivityResultContract contract, ActivityResultCallback callback) {
        // The request code here is the list index (0, 1, 2 and so on), and key and owner are
        // ignored. The library picks a random code per key and ties delivery to the owner's
        // lifecycle.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Hands a permission result to the launcher that asked for it. */
    public void dispatch(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            ActivityResultLauncher launcher = launchers.get(requestCode);
            launcher.callback.onActivityResult(launcher.contract.result(permissions, grantResults));
        }
    }
}
