// Stand-in for the pager's page-change listener in named form (one thing with Z.g, GAPS 8).
package pager;
import androidx.viewpager.widget.ViewPager;


/** Page changes under readable names; the Z.g methods lead to them. */
public interface PageChangeCallback extends ViewPager.OnPageChangeListener {
    void updateTitle(int position);

    void scrollStateChanged(int state);

    void pageScrolled(int position, float positionOffset, int positionOffsetPixels);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        pageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageSelected(int position) {
        updateTitle(position);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        scrollStateChanged(state);
    }
}
