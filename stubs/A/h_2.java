// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat (obfuscated A.h_2).
package A;

import android.view.accessibility.AccessibilityNodeInfo;

public final class h_2 {
    public final AccessibilityNodeInfo a;

    public h_2(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
