// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener (obfuscated name Z.g).
package androidx.viewpager.widget;

public interface ViewPager$OnPageChangeListener {
    /** onPageScrolled. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** onPageSelected. */
    void onPageSelected(int position);

    /** onPageScrollStateChanged: 0 idle, 1 dragging. */
    void onPageScrollStateChanged(int state);
}
