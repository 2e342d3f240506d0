// Stand-in for androidx.core.content.pm PackageInfo flag helper (obfuscated A.d).
package A;

import android.content.pm.PackageManager;

public final class d {
    /** The package-info flags for the API 33 getPackageInfo overload: no extra flags. */
    public static PackageManager.PackageInfoFlags b() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
