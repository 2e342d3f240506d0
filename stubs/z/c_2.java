// Stand-in for androidx.core.view.AccessibilityDelegateCompat (obfuscated z.c_2).
package z;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import A.h_2;

public class c_2 {
    /** The framework delegate that does the default work. */
    public View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public void a(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
    }

    public void b(View host, h_2 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
    }

    public boolean c(View host, int action, Bundle args) {
        return a.performAccessibilityAction(host, action, args);
    }
}
