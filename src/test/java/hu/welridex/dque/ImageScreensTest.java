/*
 * Robolectric tests of the gallery album, the image pager and the event pager, each built from an
 * intent that carries media items as extras. The image and event helpers build those items with
 * media.example URLs, and serveSample serves stubs/sample so image loads get an answer.
 * StubHost.waitFor is asserted true for conditions that depend on images finishing loading. The
 * last test shows that the album and image pager finish at once without their extras.
 */
package hu.welridex.dque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.Event;
import app.data.Gallery;
import app.data.GalleryImage;
import app.data.MediaItem;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The gallery album, the image pager and the event pager, started with their intents. */
@RunWith(RobolectricTestRunner.class)
public class ImageScreensTest {
    /**
     * The base for every flyer, preview and photo URL in these tests.
     */
    private static final String MEDIA = "https://media.example/";

    @Before
    public void serveSample() throws Exception {
        StubHost.serve(new File("stubs/sample"));
    }

    /** Title, preview grid over the placeholder; a tap opens the pager at that image. */
    @Test
    public void albumShowsPreviewsAndOpensPagerAtTappedImage() throws Exception {
        Gallery album = new Gallery();
        album.title = "Opening";
        // An ArrayList, so the list can be put in an intent and later compared by equals with the
        // extra the pager receives.
        album.images = new ArrayList<>(List.of(image(1), image(2)));
        GalleryAlbumActivity activity = Robolectric.buildActivity(GalleryAlbumActivity.class,
            new Intent().putExtra("galleryItem", album)).setup().get();
        assertEquals("Opening", ((TextView) activity.findViewById(R.id.lblAlbumTitle)).getText().toString());
        // The toolbar's second element shows the gallery_end string as the title.
        assertEquals(activity.getString(R.string.gallery_end), ((TextView) activity.toolbar.second).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.lblNoGalleryEvents).getVisibility());
        // Waits until both grid cells exist and the second shows a TransitionDrawable, which
        // layers the loaded preview over the placeholder.
        assertTrue(StubHost.waitFor(() -> activity.gridView.getChildCount() == 2
            && ((ImageView) activity.gridView.getChildAt(1)).getDrawable() instanceof TransitionDrawable));
        TransitionDrawable shown = (TransitionDrawable) ((ImageView) activity.gridView.getChildAt(1)).getDrawable();
        // Layer 0 of the transition is the placeholder drawable.
        assertEquals(R.drawable.gallery_placeholder_drawable, shadowOf(shown.getDrawable(0)).getCreatedFromResId());

        activity.gridView.performItemClick(activity.gridView.getChildAt(1), 1, 1);
        Intent pager = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagePagerActivity.class.getName(), pager.getComponent().getClassName());
        // The whole image list is passed on, with the tapped position as currentItem.
        assertEquals(album.images, pager.getSerializableExtra("pagerItems"));
        assertEquals(1, pager.getIntExtra("currentItem", -1));
    }

    /** Starts at currentItem; caption and close button follow the page; taps swap them; landscape hides both. */
    @Test
    public void imagePagerShowsCaptionAndControlsByPageAndOrientation() throws Exception {
        // An event and an image in one list; both are MediaItems.
        ArrayList<MediaItem> items = new ArrayList<>(List.of(event("Summer", null), image(1)));
        ActivityController<ImagePagerActivity> controller = Robolectric.buildActivity(ImagePagerActivity.class,
            new Intent().putExtra("pagerItems", items).putExtra("currentItem", 1)).setup();
        ImagePagerActivity activity = controller.get();
        assertEquals(1, activity.viewPager.getCurrentItem());
        // Each page is tagged with its item, so the image page is found by item 1.
        ImageView page = activity.viewPager.findViewWithTag(items.get(1)).findViewById(R.id.imageWebView);
        assertTrue(StubHost.waitFor(() -> page.getDrawable() != null));
        // An image page has an empty caption and a hidden close button.
        assertEquals("", activity.captionView.getText().toString());
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());

        activity.viewPager.setCurrentItem(0);
        // An event's caption is its headline, a blank line, then its body.
        assertEquals("Summer\n\nAll night", activity.captionView.getText().toString());
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());
        // The close button brings back the controls and hides itself; a tap on the caption
        // reverses this.
        activity.closeButton.performClick();
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());
        activity.captionView.performClick();
        assertEquals(View.INVISIBLE, activity.controlsLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.closeButton.getVisibility());

        // Switching to landscape and applying the configuration change hides both the close button
        // and the controls.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals(View.INVISIBLE, activity.closeButton.getVisibility());
        assertEquals(View.INVISIBLE, activity.controlsLayout.getVisibility());
    }

    /** The ticket button shares the current event's page through a chooser, and nothing without one. */
    @Test
    public void eventPagerSharesThePageOfTheCurrentEvent() throws Exception {
        // Only the first event has a page URL.
        ArrayList<Event> events = new ArrayList<>(List.of(event("Summer", "https://tickets.example/summer"), event("Winter", null)));
        EventPagerActivity activity = Robolectric.buildActivity(EventPagerActivity.class,
            new Intent().putExtra("pagerItems", events)).setup().get();
        assertEquals("Summer\n\nAll night", activity.captionView.getText().toString());
        activity.findViewById(R.id.btnEventTickets).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is carried inside the chooser as EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://tickets.example/summer", share.getStringExtra(Intent.EXTRA_TEXT));

        // The second event has no page, so the ticket button starts nothing.
        activity.viewPager.setCurrentItem(1);
        activity.findViewById(R.id.btnEventTickets).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Without their data the screens close at once; an album without images shows the empty label. */
    @Test
    public void screensWithoutDataCloseOrShowEmpty() {
        // With no extras, both screens finish during create.
        assertTrue(Robolectric.buildActivity(GalleryAlbumActivity.class, new Intent()).create().get().isFinishing());
        assertTrue(Robolectric.buildActivity(ImagePagerActivity.class, new Intent()).create().get().isFinishing());
        Gallery empty = new Gallery();
        empty.images = new ArrayList<>();
        GalleryAlbumActivity album = Robolectric.buildActivity(GalleryAlbumActivity.class,
            new Intent().putExtra("galleryItem", empty)).setup().get();
        // An album with an empty image list shows the no-images label.
        assertEquals(View.VISIBLE, album.findViewById(R.id.lblNoGalleryEvents).getVisibility());
    }

    private static GalleryImage image(int n) throws Exception {
        GalleryImage image = new GalleryImage();
        image.previewUrl = new URL(MEDIA + "gallery/preview" + n + ".jpg");
        image.imageUrl = new URL(MEDIA + "gallery/photo" + n + ".jpg");
        return image;
    }

    private static Event event(String headline, String page) throws Exception {
        Event event = new Event();
        event.headline = headline;
        event.body = "All night";
        event.imageUrl = new URL(MEDIA + "flyers/summer.jpg");
        // A null page leaves pageUrl null, which the event pager test relies on.
        event.pageUrl = page == null ? null : new URL(page);
        return event;
    }
}
