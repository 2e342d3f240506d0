// Stand-in for AccessibilityDelegateCompat.AccessibilityDelegateAdapter: a framework delegate forwarding to the compat one.
package androidx.core.view;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import viewcompat.AccessibilityNodeWrapper;

public final class AccessibilityDelegateCompat$AccessibilityDelegateAdapter extends View.AccessibilityDelegate {
    public final AccessibilityNodeWrapper nodeWrapper;

    public AccessibilityDelegateCompat$AccessibilityDelegateAdapter(AccessibilityNodeWrapper nodeWrapper) {
        this.nodeWrapper = nodeWrapper;
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        nodeWrapper.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        nodeWrapper.onInitializeAccessibilityNodeInfo(host, new AccessibilityNodeInfoCompat(info));
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return nodeWrapper.performAccessibilityAction(host, action, args);
    }
}
