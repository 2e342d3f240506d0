// Stand-in for androidx.core.widget.NestedScrollView: a scrolling FrameLayout.
package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }

    /** How far the content can scroll: child height beyond the padded viewport, at least 0. */
    public int getScrollRange() {
        if (getChildCount() == 0) {
            return 0;
        }
        return Math.max(0, getChildAt(0).getHeight() - (getHeight() - getPaddingBottom() - getPaddingTop()));
    }

    /** Scrolls by the deltas (smoothScrollBy in the library). */
    public void smoothScrollBy(int dx, int dy, boolean withNestedScrolling) {
        // Jumps at once and ignores withNestedScrolling, whereas the library animates the scroll.
        scrollBy(dx, dy);
    }
}
