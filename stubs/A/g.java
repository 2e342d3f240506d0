// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat (obfuscated A.g).
package A;

import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;

public final class g {
    public static final g b = new g(AccessibilityAction.ACTION_SCROLL_FORWARD);
    public static final g c = new g(AccessibilityAction.ACTION_SCROLL_BACKWARD);
    public static final g d = new g(AccessibilityAction.ACTION_SCROLL_UP);
    public static final g e = new g(AccessibilityAction.ACTION_SCROLL_DOWN);
    /** The framework AccessibilityAction. */
    public final Object a;

    private g(Object action) {
        this.a = action;
    }
}
