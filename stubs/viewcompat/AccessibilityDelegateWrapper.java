// Stand-in for AccessibilityDelegateCompat.AccessibilityDelegateAdapter: a framework delegate forwarding to the compat one.
package viewcompat;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import A.h_2;

public final class AccessibilityDelegateWrapper extends View.AccessibilityDelegate {
    public final AccessibilityNodeWrapper nodeWrapper;

    public AccessibilityDelegateWrapper(AccessibilityNodeWrapper nodeWrapper) {
        this.nodeWrapper = nodeWrapper;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        nodeWrapper.a(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        nodeWrapper.b(host, new h_2(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return nodeWrapper.c(host, action, args);
    }
}
