/*
 * Robolectric tests of the home screen's events grid and channel list. startHome writes JSON feeds
 * and sample images into a temporary folder served by StubHost, with dates relative to now so
 * items sort the same on every run, then launches HomeActivity. Each test waits for the
 * asynchronous image loads before it checks layout, texts and the intents that taps start. The
 * last test edits an event in place to reach the grid cell's date range check.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.DateFormats;
import app.data.Event;
import app.data.Gallery;
import app.data.TimeUtils;
import app.ui.ContentListAdapter;


import errors.RangeException;

import hu.welridex.dque.GalleryAlbumActivity;
import hu.welridex.dque.HomeActivity;
import hu.welridex.dque.R;
import hu.welridex.dque.StubHost;
import hu.welridex.dque.WebViewActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The events grid and the channel list on the home screen, from a served folder. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridAndListTest {
    private static final long DAY = 86400000L;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fixed once per test, so the served dates and the expected texts use the same instant.
     */
    private final long now = System.currentTimeMillis();
    private HomeActivity home;

    /** Serves sample images with events, a gallery and videos dated around now; starts the home screen. */
    private void startHome() throws Exception {
        for (String image : List.of("media.example/flyers/summer.jpg", "media.example/gallery/preview1.jpg", "videos.example/thumbs/v1.jpg")) {
            Files.copy(Path.of("stubs/sample", image), file(image));
        }
        // Event dates are written as local wall time without a zone; video dates are written in
        // UTC with a Z suffix.
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Three events two, nine and sixteen days ahead, and one gallery ten days ago. Winter has
        // null place and city, an empty link and no flyer. Autumn has a long title and place,
        // which the layout checks must survive.
        String events = """
            {"events": [{"title": "Summer Night", "place": "Aurora", "city": "Pest", "date": "%s", "body": "b",
              "facebook_event_id": "https://tickets.example/summer", "flyer_url": "https://media.example/flyers/summer.jpg"},
             {"title": "Winter", "place": null, "city": null, "date": "%s", "facebook_event_id": "", "flyer_url": ""},
             {"title": "Autumn Warehouse All Night Long With Special Guests From Abroad", "place": "Old Brick Warehouse Hall",
              "city": "Buda", "date": "%s", "facebook_event_id": "https://tickets.example/autumn", "flyer_url": ""}],
             "gallery": [{"title_hu": "Opening", "date": "%s", "preview_url": "https://media.example/gallery/preview1.jpg"}]}
            """.formatted(local.format(now + 2 * DAY), local.format(now + 9 * DAY), local.format(now + 16 * DAY), local.format(now - 10 * DAY));
        Files.writeString(file("media.example/podcasts/podcast/images/list.php"), events); // ContentStore's first fetch
        Files.writeString(file("media.example/podcasts/show/images/list.php"), events); // HomeActivity's refresh
        // Two uploads: one titled "null" from 30 days ago with no thumbnail, and Lake from
        // yesterday with a t parameter in its URL.
        Files.writeString(file("videos.example/ytvideos.php"), """
            {"uploads": [{"title": "null", "published": "%s", "videoUrl": "https://www.youtube.com/watch?v=old1"},
             {"title": "Lake", "published": "%s", "thumbnail": "https://videos.example/thumbs/v1.jpg",
              "videoUrl": "https://www.youtube.com/watch?v=lake123&t=5"}]}
            """.formatted(iso.format(now - 30 * DAY), iso.format(now - DAY)));
        StubHost.serve(folder.getRoot());
        StubHost.startProcess();
        home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StubHost.settle();
    }

    /**
     * A cell per event with its texts and flyer, cells of one height that cover none of the
     * others' links; the link opens the page; a tap opens the flyer full screen.
     */
    @Test
    @Config(qualifiers = "w411dp-h800dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eventsGridShowsEventsOpensPageAndFlyer() throws Exception {
        startHome();
        AbsListView grid = home.findViewById(R.id.gridview);
        // Waits for all three cells and for the first cell's flyer bitmap.
        assertTrue(StubHost.waitFor(() -> grid.getChildCount() == 3 && image(grid.getChildAt(0), R.id.galleryImageView) != null));
        View first = grid.getChildAt(0);
        View second = grid.getChildAt(1);
        Rect[] cells = new Rect[3];
        for (int i = 0; i < 3; i++) {
            View cell = grid.getChildAt(i);
            cells[i] = new Rect(cell.getLeft(), cell.getTop(), cell.getRight(), cell.getBottom());
            View link = cell.findViewById(R.id.itemId);
            // Winter's empty facebook_event_id hides its link, and the other two cells show one.
            assertEquals(i == 1 ? View.GONE : View.VISIBLE, link.getVisibility());
            Rect linkBox = new Rect(0, 0, link.getWidth(), link.getHeight());
            ((ViewGroup) cell).offsetDescendantRectToMyCoords(link, linkBox);
            // The link's box, moved into its cell's coordinates, must be non-empty and lie inside
            // the cell, so the long Autumn texts cannot push it out.
            assertTrue("link of cell " + i, i == 1 || !linkBox.isEmpty() && new Rect(0, 0, cell.getWidth(), cell.getHeight()).contains(linkBox));
            assertEquals("height of cell " + i, cells[0].height(), cells[i].height());
            for (int j = 0; j < i; j++) {
                // No two cells overlap, so no cell can cover another cell's link.
                assertFalse("cell " + i + " over cell " + j, Rect.intersects(cells[i], cells[j]));
            }
        }
        // Title line, then place and city; a missing place or city shows as TBA.
        assertEquals("Summer Night\nAurora Pest", text(first, R.id.galleryItemTitle));
        assertEquals("Winter\nTBA TBA", text(second, R.id.galleryItemTitle));
        DateFormat dateText = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT, TimeUtils.locale);
        // The subtitle is the event date, with a long date and a short time in TimeUtils.locale.
        assertEquals(dateText.format(new Date(now + 2 * DAY)), text(first, R.id.itemSubtitle));

        first.findViewById(R.id.itemId).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://tickets.example/summer", page.getStringExtra("url"));

        grid.performItemClick(second, 1, 1); // its thumbnail is not served: the spinner stays
        // Gives the unserved image request time before checking that the spinner is still showing.
        Thread.sleep(300);
        shadowMainLooper().idle();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.progress).getVisibility());
        // Summer's flyer is served, so its dialog hides the spinner and shows a bitmap.
        grid.performItemClick(first, 0, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(StubHost.waitFor(() -> dialog.findViewById(R.id.progress).getVisibility() == View.GONE));
        assertTrue(((ImageView) dialog.findViewById(R.id.zoom_image_view)).getDrawable() instanceof BitmapDrawable);
        dialog.findViewById(R.id.button_close).performClick();
        assertFalse(dialog.isShowing());
    }

    /** Videos and galleries newest first, then the channel; a video, a gallery and the channel open. */
    @Test
    public void channelListShowsNewestFirstAndOpensItems() throws Exception {
        startHome();
        AbsListView list = home.findViewById(R.id.list);
        assertTrue(StubHost.waitFor(() -> list.getChildCount() == 4 && image(list.getChildAt(0), R.id.itemImageView) != null));
        // Newest first: Lake from yesterday, Opening from 10 days ago, then the video titled
        // "null", which is shown as its date, and last the channel row.
        String[] titles = {"Lake", "Opening", DateFormats.dateFormat.format(new Date(now - 30 * DAY)),
            home.getString(R.string.youtube_channel_title)};
        // Video rows show the media type icon; the gallery and channel rows do not.
        int[] icons = {View.VISIBLE, View.GONE, View.VISIBLE, View.GONE};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], text(list.getChildAt(i), R.id.itemTitle));
            assertEquals(icons[i], list.getChildAt(i).findViewById(R.id.mediaTypeIcon).getVisibility());
        }

        list.performItemClick(list.getChildAt(0), 0, 0);
        // The video id comes from the v parameter, dropping t=5, and goes into a vnd.youtube URI.
        assertEquals("vnd.youtube://lake123", shadowOf(home).getNextStartedActivity().getDataString());
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent album = shadowOf(home).getNextStartedActivity();
        assertEquals(GalleryAlbumActivity.class.getName(), album.getComponent().getClassName());
        // The gallery reaches GalleryAlbumActivity as the Serializable extra galleryItem.
        assertEquals("Opening", ((Gallery) album.getSerializableExtra("galleryItem")).title);
        list.performItemClick(list.getChildAt(3), 3, 3);
        assertEquals("https://www.youtube.com/c/SampleChannelOfficial", shadowOf(home).getNextStartedActivity().getDataString());

        // Without a YouTube app the same tap opens the web watch page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=old1"));
        // Only the http watch URL gets a handler, and activity checks are turned on, so the
        // vnd.youtube intent cannot resolve and the web fallback is used.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        list.performItemClick(list.getChildAt(2), 2, 2);
        // The fallback uses http and only the v parameter.
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    /** A grid cell checks its date fields: a year past 9999 is out of range. */
    @Test
    public void cellDateOutOfRangeIsRefused() throws Exception {
        startHome();
        AbsListView grid = home.findViewById(R.id.gridview);
        ContentListAdapter cells = (ContentListAdapter) grid.getAdapter();
        // The grid adapter's source is the GalleryFragment, and its first event is edited in
        // place.
        Event event = ((GalleryFragment) cells.source).items.get(0);
        // Year 10000 is one past the largest four-digit year.
        event.date = new GregorianCalendar(10000, Calendar.JANUARY, 1).getTime();
        // getView binds the cell and throws RangeException for that date.
        assertThrows(RangeException.class, () -> cells.getView(0, null, grid));
    }

    private Path file(String path) throws Exception {
        Path file = folder.getRoot().toPath().resolve(path);
        // Creates the parent folders, so callers can write or copy straight to the path.
        Files.createDirectories(file.getParent());
        return file;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Null until the image loader sets a drawable, which the waits poll for.
     */
    private static Object image(View row, int id) {
        return ((ImageView) row.findViewById(id)).getDrawable();
    }
}
