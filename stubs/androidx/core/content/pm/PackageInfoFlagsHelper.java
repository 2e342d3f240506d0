// Stand-in for an androidx.core.content.pm PackageInfoFlags helper: no extra flags for getPackageInfo.
package androidx.core.content.pm;

import android.content.pm.PackageManager;

public final class PackageInfoFlagsHelper {
    /** The package-info flags for the API 33 getPackageInfo overload: no extra flags. */
    public static PackageManager.PackageInfoFlags noFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
