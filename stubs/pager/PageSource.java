// Stand-in for androidx.viewpager.widget.PagerAdapter (the pager's adapter type, GAPS 8).
package pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** Makes the pages of a ViewPager; a page is any object that isPageView matches to its view. */
public abstract class PageSource {
    public abstract int getPageCount();

    /** Creates page position, adding its view to the pager, and returns the page object. */
    public abstract Object createPage(ViewPager pager, int position);

    /** Removes the page's view from the pager. */
    public abstract void destroyPage(ViewPager pager, Object page);

    public abstract boolean isPageView(View view, Object page);
}
