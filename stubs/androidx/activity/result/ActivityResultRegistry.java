// Stand-in for androidx.activity.result.ActivityResultRegistry (field i of FragmentActivity r_2).
package androidx.activity.result;

import android.app.Activity;

import androidx.fragment.app.z_2;
import androidx.lifecycle.q_2;

import java.util.ArrayList;

/** Registered launchers; a launcher's request code is its index here. */
public class ActivityResultRegistry {
    final Activity activity;
    private final ArrayList<c_2> launchers = new ArrayList<>();

    public ActivityResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Registers a launcher under key for the owner (register). */
    public c_2 c(String key, q_2 owner, z_2 contract, b_2 callback) {
        c_2 launcher = new c_2(this, launchers.size(), contract, callback);
        launchers.add(launcher);
        return launcher;
    }

    /** Hands a permission result to the launcher that asked for it. */
    public void dispatch(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            c_2 launcher = launchers.get(requestCode);
            launcher.callback.j(launcher.contract.result(permissions, grantResults));
        }
    }
}
