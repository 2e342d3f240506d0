// Stand-in for androidx.core.view.ViewCompat (accessibility parts).
package viewcompat;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

public final class ViewCompatHelper {
    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityNodeWrapper delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : new AccessibilityDelegateCompat.AccessibilityDelegateAdapter(delegate));
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }
}
