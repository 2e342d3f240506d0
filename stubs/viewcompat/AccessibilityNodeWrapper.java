// Stand-in for androidx.core.view.AccessibilityDelegateCompat as ViewCompat installs it.
package viewcompat;

import android.view.View;
import androidx.core.view.AccessibilityDelegateCompat;

public class AccessibilityNodeWrapper extends AccessibilityDelegateCompat {
    public AccessibilityNodeWrapper() {
    }

    public AccessibilityNodeWrapper(View.AccessibilityDelegate original) {
        this.mOriginalDelegate = original;
    }
}
