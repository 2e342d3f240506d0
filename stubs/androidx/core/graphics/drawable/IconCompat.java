// Stand-in for androidx.core.graphics.drawable.IconCompat: a resource icon.
package androidx.core.graphics.drawable;

import android.content.res.Resources;
import android.graphics.drawable.Icon;

/** A resource icon; an empty package means the app's own. */
public final class IconCompat {
    final String resPackage;
    final int resId;

    private IconCompat(String resPackage, int resId) {
        this.resPackage = resPackage;
        this.resId = resId;
    }

    public static IconCompat createWithResource(Resources res, String pkg, int resId) {
        // Ignores res and does not reject a zero resId, which the library does reject.
        return new IconCompat(pkg, resId);
    }

    /** The framework icon. */
    public Icon toIcon() {
        return Icon.createWithResource(resPackage, resId);
    }
}
