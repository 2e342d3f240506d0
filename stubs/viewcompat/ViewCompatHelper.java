// Stand-in for androidx.core.view.ViewCompat (accessibility parts).
package viewcompat;

import android.view.View;

public final class ViewCompatHelper {
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityNodeWrapper delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : new AccessibilityDelegateWrapper(delegate));
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
