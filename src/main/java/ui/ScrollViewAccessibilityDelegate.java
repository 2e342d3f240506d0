/*
 * Makes a NestedScrollView appear to accessibility services as a standard vertical ScrollView.
 * Events and node info carry that class name and the scroll position. The node offers backward/up
 * and forward/down actions only in directions where scrolling is possible.
 * performAccessibilityAction() turns those actions into a smooth one-page scroll clamped to 0
 * through getScrollRange(). Every method casts host to NestedScrollView.
 */
package ui;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityRecordCompat;
import androidx.core.widget.NestedScrollView;

/**
 * Accessibility delegate that reports a NestedScrollView as a scrollable ScrollView
 * and handles the page scroll actions.
 */
public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateCompat {


    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);

        NestedScrollView scrollView = (NestedScrollView) host;
        event.setClassName(ScrollView.class.getName());
        // The view is scrollable only when content exceeds the viewport, that is, when the range
        // is above 0.
        event.setScrollable(scrollView.getScrollRange() > 0);
        event.setScrollX(scrollView.getScrollX());
        event.setScrollY(scrollView.getScrollY());
        // Max X is the current X because only vertical scrolling is reported; max Y is the full
        // range.
        AccessibilityRecordCompat.setMaxScrollX(event, scrollView.getScrollX());
        AccessibilityRecordCompat.setMaxScrollY(event, scrollView.getScrollRange());

    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        AccessibilityNodeInfo nodeInfo = info.mInfo;
        // The wrapped delegate fills the node first, so the lines below override its class name
        // and add to its actions.
        this.mOriginalDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
        NestedScrollView scrollView = (NestedScrollView) host;
        nodeInfo.setClassName("android.widget.ScrollView");
        if (scrollView.isEnabled()) {
            int scrollRange = scrollView.getScrollRange();
            if (scrollRange > 0) {
                nodeInfo.setScrollable(true);
                // At the top (Y 0) no backward actions are added; at the bottom (Y equal to the
                // range) no forward actions are added.
                if (scrollView.getScrollY() > 0) {
                    nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_BACKWARD.mAction);
                    nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_UP.mAction);
                }
                if (scrollView.getScrollY() < scrollRange) {
                    nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_FORWARD.mAction);
                    nodeInfo.addAction((AccessibilityNodeInfo.AccessibilityAction) AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_SCROLL_DOWN.mAction);
                }
            }
        }
    }


    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // Actions the base delegate handles take priority; only unhandled ones reach the scroll
        // logic.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        NestedScrollView scrollView = (NestedScrollView) host;
        if (!scrollView.isEnabled()) {
            return false;
        }
        // The page height starts as the full view height and is replaced by the visible height
        // only when the view is untransformed and partly on screen.
        int viewportHeight = scrollView.getHeight();
        Rect rect = new Rect();
        if (scrollView.getMatrix().isIdentity() && scrollView.getGlobalVisibleRect(rect)) {
            // Clamp to the viewport.
            viewportHeight = rect.height();
        }
        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
            case android.R.id.accessibilityActionScrollUp: {
                // One page is the viewport height minus vertical padding. Example: height 1000,
                // padding 50 top and bottom, scrollY 300 gives max(300 - 900, 0) = 0, a 300px
                // scroll up.
                int targetScrollY = Math.max(scrollView.getScrollY() -
                        (viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop()), 0);
                // Already at the top, false tells the caller that nothing happened.
                if (targetScrollY != scrollView.getScrollY()) {
                    // The X delta also brings any horizontal offset back to 0.
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(),
                            targetScrollY - scrollView.getScrollY(), true);
                    return true;
                }

                return false;
            }
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
            case android.R.id.accessibilityActionScrollDown: {
                // Forward scrolling is clamped to getScrollRange(). Example: range 1200, scrollY
                // 800 and page 900 give min(1700, 1200) = 1200.
                int targetScrollY = Math.min(scrollView.getScrollY() +
                        (viewportHeight - scrollView.getPaddingBottom() - scrollView.getPaddingTop()), scrollView.getScrollRange());
                if (targetScrollY != scrollView.getScrollY()) {
                    scrollView.smoothScrollBy(0 - scrollView.getScrollX(),
                            targetScrollY - scrollView.getScrollY(), true);
                    return true;
                }
                return false;
            }

        }
        // Any other action id is not handled.
        return false;
    }
}
