package ui;

import android.view.View;

import androidx.fragment.app.D_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.o_2;
import androidx.viewpager.widget.ViewPager;

import fragments.AboutFragment;
import fragments.ChannelListFragment;
import fragments.DataUpdateFragment;
import fragments.GalleryFragment;

import pager.PageSource;

/**
 * The home pager's three pages: the events (GalleryFragment), videos and galleries
 * (ChannelListFragment) and About. A page's fragment is added to the pager once, with its view in
 * the pager; later its view is only taken out and put back.
 */
public final class HomePagerAdapter extends PageSource {
    private final D_2 manager;
    private final DataUpdateFragment[] fragments = {
        new GalleryFragment(), new ChannelListFragment(), new AboutFragment()
    };

    public HomePagerAdapter(D_2 manager) {
        this.manager = manager;
    }

    @Override
    public int getPageCount() {
        return fragments.length;
    }

    @Override
    public Object createPage(ViewPager pager, int position) {
        o_2 fragment = fragments[position];
        if (fragment.g() == null) {
            a_2 transaction = new a_2(manager);
            transaction.f(pager.getId(), fragment, "page:" + position);
            transaction.d(true);
            manager.F();
        } else {
            pager.addView(fragment.F());
        }
        return fragment;
    }

    @Override
    public void destroyPage(ViewPager pager, Object page) {
        pager.removeView(((o_2) page).F());
    }

    @Override
    public boolean isPageView(View view, Object page) {
        return ((o_2) page).F() == view;
    }
}
