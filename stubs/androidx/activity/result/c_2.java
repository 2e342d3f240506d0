// Stand-in for androidx.activity.result.ActivityResultLauncher (obfuscated name c_2).
package androidx.activity.result;

import androidx.fragment.app.z_2;

/** Launches its contract's permission request; the result reaches callback through the registry. */
public class c_2 {
    final ActivityResultRegistry registry;
    final int requestCode;
    final z_2 contract;
    final b_2 callback;

    c_2(ActivityResultRegistry registry, int requestCode, z_2 contract, b_2 callback) {
        this.registry = registry;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    /** Launches with the input (permission name(s)). */
    public void n(Object input) {
        registry.activity.requestPermissions(contract.permissions(input), requestCode);
    }
}
