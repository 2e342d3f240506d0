// Stand-in for androidx.core.view.AccessibilityDelegateCompat as ViewCompat installs it.
package viewcompat;

import android.view.View;

public class AccessibilityNodeWrapper extends z.c_2 {
    public AccessibilityNodeWrapper() {
    }

    public AccessibilityNodeWrapper(View.AccessibilityDelegate original) {
        this.a = original;
    }
}
