// Stand-in for androidx.activity.result.ActivityResultLauncher: launches a permission request.
package androidx.activity.result;

import androidx.activity.result.contract.ActivityResultContract;

/** Launches its contract's permission request; the result reaches callback through the registry. */
public class ActivityResultLauncher {
    final ActivityResultRegistry registry;
    final int requestCode;
    final ActivityResultContract contract;
    final ActivityResultCallback callback;

    ActivityResultLauncher(ActivityResultRegistry registry, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** Launches with the input (permission name(s)). */
    public void launch(Object input) {
        // This always sends the permission request to the activity. The library first asks the
        // contract for a synchronous result, and when the permissions are already granted it
        // delivers that result without asking the system.
        registry.activity.requestPermissions(contract.permissions(input), requestCode);
    }
}
