// Stand-in for androidx.core.view.AccessibilityDelegateCompat as ViewCompat installs it.
package viewcompat;

import android.view.View;

public class AccessibilityNodeWrapper extends androidx.core.view.AccessibilityDelegateCompat {
    public AccessibilityNodeWrapper() {
    }

    public AccessibilityNodeWrapper(View.AccessibilityDelegate original) {
        this.mOriginalDelegate = original;
    }
}
