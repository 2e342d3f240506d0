/*
 * Displays a list of media items full screen in a ViewPager, starting at the index given by the
 * currentItem extra. The caption and a close button are shown only in portrait. In landscape both
 * the close button and the controls layout are hidden, and this is reapplied on start and on each
 * handled configuration change. Tapping the close button fades the controls in and hides the
 * button, while tapping the caption hides the controls and brings the button back. Subclasses can
 * swap the layout by setting layoutRes before calling onCreate.
 */
package hu.welridex.dque;

import app.data.MediaItem;
import app.feed.FeedUtils;
import app.podcast.ui.TaggedHolder;
import app.ui.ImagePagerAdapter;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class ImagePagerActivity extends Activity implements View.OnClickListener
{
    /**
     * EventPagerActivity sets this before calling super.onCreate; any replacement layout must
     * still contain every view id looked up below.
     */
    public int layoutRes = R.layout.activity_image_pager;

    public List<MediaItem> items;

    public ViewPager viewPager;

    public ImageButton closeButton;

    public ViewGroup controlsLayout;

    public TextView captionView;

    public final ImagePagerAdapter pagerAdapter =
        new ImagePagerAdapter(
            this
        );

    public final TaggedHolder pageChangeListener =
        new TaggedHolder(
            2,
            this
        );

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        items =
            ( List )
                getIntent()
                    .getSerializableExtra(
                        "pagerItems"
                    );

        // With no pagerItems the activity finishes before any view is inflated. A finish inside
        // onCreate goes straight to onDestroy, so onStart never touches the null views.
        if( items == null )
        {
            finish();

            return;
        }

        setContentView(
            layoutRes
        );

        FeedUtils.setWindowInsetsListener(
            getWindow()
        );

        viewPager = findViewById(
            R.id.viewPager
        );

        viewPager.setAdapter(
            pagerAdapter
        );

        viewPager.setOnPageChangeListener(
            pageChangeListener
        );

        ImageButton closeBtn =
            findViewById(
                R.id.btnCloseImage
            );

        closeButton = closeBtn;

        closeBtn.setOnClickListener(
            this
        );

        controlsLayout =
            findViewById(
                R.id.layoutControls
            );

        TextView captionLbl = findViewById(
            R.id.lblCaption
        );

        captionView = captionLbl;

        captionLbl.setOnClickListener(
            this
        );

        // Defaults to 0. ViewPager clamps the index, but showCaption passes it unchanged to
        // items.get, so in portrait an index outside the list throws.
        int currentItem = getIntent().getIntExtra(
            "currentItem",
            0
        );

        viewPager.setCurrentItem(
            currentItem
        );

        showCaption(
            currentItem
        );
    }

    /**
     * ORIENTATION_LANDSCAPE hides both the close button and the controls. Any other value restores
     * the caption for the current page.
     */
    public void applyOrientation(int orientation)
    {
        // An undefined orientation also takes this branch, but showCaption then returns at once
        // because it needs portrait, so nothing changes.
        if( orientation != Configuration.ORIENTATION_LANDSCAPE )
        {
            int position = viewPager.getCurrentItem();

            showCaption(
                position
            );

            return;
        }

        closeButton.setVisibility(
            View.INVISIBLE
        );

        controlsLayout.setVisibility(
            View.INVISIBLE
        );
    }

    /**
     * Acts only in portrait. The close button is visible only when the item has a
     * caption. The label is set even when the caption is null. position must be a valid index into
     * items.
     */
    public final void showCaption(int position)
    {
        if(
            getResources()
                .getConfiguration().orientation !=
            Configuration.ORIENTATION_PORTRAIT
        )
        {
            return;
        }

        MediaItem mediaItem = items.get(
            position
        );

        String caption = mediaItem.getCaption();

        // INVISIBLE rather than GONE keeps the button's space in the layout.
        int visibility = caption != null ?
            View.VISIBLE :
            View.INVISIBLE;

        closeButton.setVisibility(
            visibility
        );

        String mediaCaption =
            items.get(
                position
            ).getCaption();

        captionView.setText(
            mediaCaption
        );
    }

    @Override
    public void onClick(View v)
    {
        if( v == closeButton )
        {
            ViewGroup controls = controlsLayout;

            controls.setVisibility(
                View.VISIBLE
            );

            // The int endpoints widen to float alpha values, going from fully transparent to fully
            // opaque over 500 ms.
            int opacityStart = 0;
            int opacityEnd = 1;

            AlphaAnimation opacitySlider =
                new AlphaAnimation(
                    opacityStart,
                    opacityEnd
                );

            long duration = 500;

            opacitySlider.setDuration(
                duration
            );

            controls.startAnimation(
                opacitySlider
            );

            closeButton.setVisibility(
                View.INVISIBLE
            );

            return;
        }

        // This is the reverse of the close-button branch; no animation is used when hiding.
        if (v == captionView)
        {
            controlsLayout.setVisibility(
                View.INVISIBLE
            );

            closeButton.setVisibility(
                View.VISIBLE
            );
        }
    }

    /**
     * Called only for configuration changes the manifest declares as handled; other changes
     * recreate the activity and go through onCreate and onStart instead.
     */
    @Override
    public final void onConfigurationChanged(Configuration config)
    {
        super.onConfigurationChanged(
            config
        );

        applyOrientation(
            config.orientation
        );
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        applyOrientation(
            getResources()
                .getConfiguration().orientation
        );
    }
}
