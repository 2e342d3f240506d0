/*
 * Shows the activity's media items as swipeable pages, each a zoomable image loaded by Picasso.
 * instantiateItem inflates a page, tags it with its item, starts the image load, adds the page to
 * the pager and returns it as the page key. destroyItem clears the image and removes that view,
 * and isViewFromObject matches pages by identity.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Callback;
import com.squareup.picasso.ImageRequest;
import com.squareup.picasso.Picasso;

import app.data.MediaItem;

import hu.telmebex.util.ZoomageViewEx;
import hu.welridex.dque.ImagePagerActivity;
import hu.welridex.dque.R;

import java.net.URL;

public final class ImagePagerAdapter extends PagerAdapter {
    public final ImagePagerActivity activity;

    public ImagePagerAdapter(ImagePagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void destroyItem(ViewPager pager, Object value) {
        View view = (View) value;
        ZoomageViewEx imageView = view.findViewById(R.id.imageWebView);
        // Drops the bitmap before removing the page, so the detached view no longer holds the
        // image.
        imageView.setImageBitmap(null);
        pager.removeView(view);
    }

    @Override
    public final int getCount() {
        // A null item list counts as zero pages.
        return activity.items == null ? 0 : activity.items.size();
    }

    @Override
    public final Object instantiateItem(ViewPager pager, int position) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.web_view_item, pager, false);
        ZoomageViewEx imageView = itemView.findViewById(R.id.imageWebView);
        MediaItem item = activity.items.get(position);
        itemView.setTag(item);
        // getImageUrl must return non-null, since its text is taken for the request.
        URL url = item.getImageUrl();
        Callback.EmptyCallback callback = new Callback.EmptyCallback(18);
        ImageRequest request = Picasso.get().load(url.toString());
        // No placeholder is shown, and skipFade makes the image appear without a fade-in.
        request.placeholder = null;
        request.applyOptions();
        request.skipFade = true;
        request.into(imageView, callback);
        // The pager holds the view itself, and the returned view is the page key that
        // isViewFromObject compares by identity.
        pager.addView(itemView);
        return itemView;
    }

    @Override
    public final boolean isViewFromObject(View v, Object o) {
        return v == o;
    }
}
