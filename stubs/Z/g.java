// Stand-in for androidx.viewpager.widget.ViewPager.OnPageChangeListener (obfuscated name Z.g).
package Z;

public interface g {
    /** onPageScrolled. */
    void f(int position, float positionOffset, int positionOffsetPixels);

    /** onPageSelected. */
    void o(int position);

    /** onPageScrollStateChanged: 0 idle, 1 dragging. */
    void k(int state);
}
