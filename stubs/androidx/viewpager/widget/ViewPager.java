// Stand-in for androidx.viewpager.widget.ViewPager: pages side by side, moved by swipes.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Shows the pages of a PagerAdapter side by side, one screen wide each, scrolled to the current
 * page. The current page and its neighbours exist; a horizontal swipe over a third of the width
 * moves one page.
 */
public class ViewPager extends ViewGroup {
    private final SparseArray<Object> pages = new SparseArray<>();
    private final int touchSlop;
    private PagerAdapter adapter;
    private OnPageChangeListener listener;
    private int current;
    private float downX;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter source) {
        if (adapter != null) {
            for (int index = 0; index < pages.size(); index++) {
                adapter.destroyItem(this, pages.valueAt(index));
            }
        }
        pages.clear();
        // The androidx ViewPager registers a data-set observer on the adapter; this stub does not,
        // so notifyDataSetChanged never repopulates the pages.
        adapter = source;
        current = 0;
        populate();
        scrollTo(0, 0);
        requestLayout();
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOnPageChangeListener(OnPageChangeListener pageListener) {
        listener = pageListener;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Moves to the page; the listener hears of it when the page changes. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        populate();
        // This jumps straight to the page; the androidx ViewPager smooth-scrolls when
        // setCurrentItem(int) is called after the first layout.
        scrollTo(current * getPageWidth(), 0);
        if (listener != null) {
            listener.onPageScrolled(current, 0f, 0);
            if (changed) {
                listener.onPageSelected(current);
            }
        }
    }

    /** Keeps the current page and its neighbours, destroying the others. */
    private void populate() {
        // This never calls the adapter's startUpdate, setPrimaryItem or finishUpdate; the androidx
        // ViewPager calls them around each populate.
        if (adapter == null) {
            return;
        }
        for (int index = pages.size() - 1; index >= 0; index--) {
            if (Math.abs(pages.keyAt(index) - current) > 1) {
                adapter.destroyItem(this, pages.valueAt(index));
                pages.removeAt(index);
            }
        }
        int count = adapter.getCount();
        for (int position = Math.max(0, current - 1); position <= Math.min(count - 1, current + 1); position++) {
            if (pages.indexOfKey(position) < 0) {
                pages.put(position, adapter.instantiateItem(this, position));
            }
        }
    }

    private int positionOf(View child) {
        for (int index = 0; index < pages.size(); index++) {
            if (adapter.isViewFromObject(child, pages.valueAt(index))) {
                return pages.keyAt(index);
            }
        }
        return -1;
    }

    private int getPageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int childHeight = MeasureSpec.makeMeasureSpec(Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).measure(childWidth, childHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int pageWidth = right - left - getPaddingLeft() - getPaddingRight();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            int position = positionOf(child);
            if (position >= 0) {
                int childLeft = getPaddingLeft() + position * pageWidth;
                child.layout(childLeft, getPaddingTop(), childLeft + pageWidth, bottom - top - getPaddingBottom());
            }
        }
        scrollTo(current * pageWidth, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return false;
        }
        int pageWidth = getPageWidth();
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    startDrag();
                }
                if (dragging && pageWidth > 0) {
                    int maxScroll = (adapter.getCount() - 1) * pageWidth;
                    int scroll = Math.max(0, Math.min(maxScroll, (int) (current * pageWidth - dx)));
                    scrollTo(scroll, 0);
                    if (listener != null) {
                        listener.onPageScrolled(scroll / pageWidth, (scroll % pageWidth) / (float) pageWidth, scroll % pageWidth);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    // The target page rests on drag distance alone; the androidx ViewPager also
                    // weighs fling velocity and distance when it picks the page.
                    int target = dx < -pageWidth / 3f ? current + 1 : dx > pageWidth / 3f ? current - 1 : current;
                    setCurrentItem(target);
                    if (listener != null) {
                        // This goes straight from dragging (1) to idle (0); the androidx ViewPager
                        // reports the settling state (2) between them.
                        listener.onPageScrollStateChanged(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (listener != null) {
            listener.onPageScrollStateChanged(1);
        }
    }

    // Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener.
    public interface OnPageChangeListener {
        /** onPageScrolled. */
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        /** onPageSelected. */
        void onPageSelected(int position);

        /** onPageScrollStateChanged: 0 idle, 1 dragging. */
        void onPageScrollStateChanged(int state);
    }
}
