// Stand-in for androidx.activity.result.contract.ActivityResultContract as the permission contracts: kind 2 asks for one permission, the others for several.
package androidx.activity.result.contract;

import android.content.pm.PackageManager;

import java.util.LinkedHashMap;

/** Kind 2: input one permission, result Boolean granted. Other kinds: String[] in, Map out. */
public class ActivityResultContract {
    public final int kind;

    public ActivityResultContract(int kind) {
        this.kind = kind;
    }

    /** The permissions the input asks for. */
    public String[] permissions(Object input) {
        return kind == 2 ? new String[] {(String) input} : (String[]) input;
    }

    /** The result handed to the callback. */
    public Object result(String[] permissions, int[] grantResults) {
        if (kind == 2) {
            return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        }
        LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
        for (int index = 0; index < permissions.length && index < grantResults.length; index++) {
            granted.put(permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED);
        }
        return granted;
    }
}
