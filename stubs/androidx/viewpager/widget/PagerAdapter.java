// Stand-in for androidx.viewpager.widget.PagerAdapter: makes a ViewPager's pages.
package androidx.viewpager.widget;

import android.view.View;

/** Makes the pages of a ViewPager; a page is any object that isViewFromObject matches to its view. */
public abstract class PagerAdapter {
    public abstract int getCount();

    /** Creates page position, adding its view to the pager, and returns the page object. */
    public abstract Object instantiateItem(ViewPager pager, int position);

    /** Removes the page's view from the pager. */
    public abstract void destroyItem(ViewPager pager, Object page);

    public abstract boolean isViewFromObject(View view, Object page);
}
