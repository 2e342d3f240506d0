// Stand-in for androidx.core.view.AccessibilityDelegateCompat: an accessibility delegate over a framework one.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class AccessibilityDelegateCompat {
    /** The framework delegate that does the default work. */
    public View.AccessibilityDelegate mOriginalDelegate = new View.AccessibilityDelegate();

    public AccessibilityDelegateCompat() {
    }

    public AccessibilityDelegateCompat(View.AccessibilityDelegate originalDelegate) {
        this.mOriginalDelegate = originalDelegate;
    }

    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        mOriginalDelegate.onInitializeAccessibilityEvent(host, event);
    }

    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, info.mInfo);
    }

    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return mOriginalDelegate.performAccessibilityAction(host, action, args);
    }

    // Stand-in for androidx.core.view.AccessibilityDelegateCompat.AccessibilityDelegateAdapter: a framework delegate forwarding to the compat one.
    public static final class AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
        /**
         * Only these three calls reach the compat delegate here, whereas the library's adapter
         * forwards the other delegate calls too, such as sendAccessibilityEvent and
         * onPopulateAccessibilityEvent.
         */
        public final AccessibilityDelegateCompat compat;

        public AccessibilityDelegateAdapter(AccessibilityDelegateCompat compat) {
            this.compat = compat;
        }

        @Override
        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
            compat.onInitializeAccessibilityEvent(host, event);
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            compat.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            return compat.performAccessibilityAction(host, action, args);
        }
    }
}
