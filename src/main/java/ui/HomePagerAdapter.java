/*
 * Feeds a ViewPager three fragments created together with the adapter. On a page's first visit,
 * its fragment is added to the FragmentManager with the pager as container and run at once, so its
 * view exists before the pager asks for it. Later visits and destroyItem only attach and detach
 * that same view, and isViewFromObject matches pages by it. The fragments stay added while their
 * pages are off screen.
 */
package ui;

import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import fragments.AboutFragment;
import fragments.ChannelListFragment;
import fragments.DataUpdateFragment;
import fragments.GalleryFragment;

/**
 * The home pager's three pages: the events (GalleryFragment), videos and galleries
 * (ChannelListFragment) and About. A page's fragment is added to the pager once, with its view in
 * the pager; later its view is only taken out and put back.
 */
public final class HomePagerAdapter extends PagerAdapter {
    private final FragmentManager manager;
    private final DataUpdateFragment[] fragments = {
        new GalleryFragment(), new ChannelListFragment(), new AboutFragment()
    };

    public HomePagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public Object instantiateItem(ViewPager pager, int position) {
        Fragment fragment = fragments[position];
        // A fragment that has never been attached has no activity, so a null activity marks the
        // first visit.
        if (fragment.getActivity() == null) {
            BackStackRecord transaction = new BackStackRecord(manager);
            transaction.add(pager.getId(), fragment, "page:" + position);
            // commitInternal(true) allows the commit even after state has been saved.
            // execPendingActions then runs it now, so requireView already works in
            // isViewFromObject.
            transaction.commitInternal(true);
            manager.execPendingActions();
        } else {
            pager.addView(fragment.requireView());
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewPager pager, Object page) {
        // The fragment stays added and only its view leaves the pager; instantiateItem puts it
        // back later.
        pager.removeView(((Fragment) page).requireView());
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
        return ((Fragment) page).requireView() == view;
    }
}
