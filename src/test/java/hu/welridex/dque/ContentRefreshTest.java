/*
 * Robolectric tests of how HomeActivity, when it starts, chooses between the cached events and
 * videos and a refresh from the stub server, based on the age of cache.json. writeCache puts
 * cache.json and ytvideos.json in the app's files directory and backdates cache.json by a chosen
 * age. serveLists lays out the two lists under a temporary root for StubHost to serve. start
 * registers a local receiver that records each DATA_ broadcast before the activity is set up.
 * loadAt calls ContentStore.loadEvents directly under a time zone chosen for a given local hour,
 * and tearDown puts the real zone back.
 */
package hu.welridex.dque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.AbsListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.data.ContentStore;
import app.data.DataParser;
import app.data.Event;
import app.data.FeedItem;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** HomeActivity.onStart refreshes the events and videos when cache.json is older than ten minutes. */
@RunWith(RobolectricTestRunner.class)
public class ContentRefreshTest {
    /**
     * One minute in milliseconds; cache ages and zone offsets are built from it.
     */
    private static final long MINUTE = 60000;
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test object is built, before loadAt can change the default, so tearDown
     * has the real zone to restore.
     */
    private final TimeZone zone = TimeZone.getDefault();
    /** The DATA_ broadcasts heard, each with the spinner's visibility when it arrived. */
    private final List<String> heard = new ArrayList<>();
    /**
     * Set by start; spinner and shown read from it, so they only work after start.
     */
    private HomeActivity home;

    @Before
    public void setUp() {
        StubHost.startProcess();
    }

    @After
    public void tearDown() {
        // loadAt replaces the JVM-wide default zone, so later tests in the same process would see
        // a shifted local clock if it were not restored here.
        TimeZone.setDefault(zone);
    }

    @Test
    public void staleCacheIsRefreshedFromTheServer() throws Exception {
        // Eleven minutes is past the ten-minute limit, so starting must fetch.
        writeCache("Old Night", 11 * MINUTE);
        serveLists("New Night");
        start();
        // Exactly one DATA_UPDATED was heard, and the spinner was still visible when it arrived;
        // the next line shows it was hidden afterwards.
        assertEquals(List.of("DATA_UPDATED " + View.VISIBLE), heard);
        assertEquals(View.INVISIBLE, spinner().getVisibility());
        // The activity filled the shared ContentStore.instance; its lists are read through List<?>
        // casts.
        List<?> events = (List<?>) ContentStore.instance.events;
        assertEquals(1, events.size());
        assertEquals("New Night", ((Event) events.get(0)).headline);
        FeedItem video = (FeedItem) ((List<?>) ContentStore.instance.uploads).get(0);
        assertEquals("New Video", video.title);
        assertEquals(Instant.parse("2025-09-10T18:00:00Z"), video.date.toInstant()); // 'Z' is UTC in any zone
        // Both fetched bodies were written back over the cache files.
        assertTrue(read("cache.json").contains("New Night"));
        assertTrue(read("ytvideos.json").contains("New Video"));
        // The adapter counts show that the refreshed content reached the events grid and the
        // videos list.
        assertEquals(1, shown(R.id.gridview));
        assertEquals(2, shown(R.id.list));
    }

    @Test
    public void missingEventsListSendsDataUpdateFailed() throws Exception {
        writeCache("Old Night", 11 * MINUTE);
        // Serving the empty temporary root means no list.php exists, so the events request fails.
        StubHost.serve(folder.getRoot());
        start();
        assertEquals(List.of("DATA_UPDATE_FAILED " + View.VISIBLE), heard);
        assertEquals(View.INVISIBLE, spinner().getVisibility());
        // A failed refresh leaves the old cache file in place, and its event is still shown.
        assertTrue(read("cache.json").contains("Old Night"));
        assertEquals(1, shown(R.id.gridview));
    }

    @Test
    public void freshCacheIsLoadedWithoutARequest() throws Exception {
        // An age of zero is well under ten minutes, so the cache counts as fresh.
        writeCache("Old Night", 0);
        serveLists("New Night");
        start();
        // No broadcast at all: no refresh ran, even though the server holds a newer list.
        assertEquals(List.of(), heard);
        assertEquals(View.INVISIBLE, spinner().getVisibility());
        assertEquals("Old Night", ((Event) ((List<?>) ContentStore.instance.events).get(0)).headline);
        assertEquals("Old Video", ((FeedItem) ((List<?>) ContentStore.instance.uploads).get(0)).title);
        assertEquals(1, shown(R.id.gridview));
        assertEquals(2, shown(R.id.list));
    }

    /** Events are kept until 03:59:59 the morning after their day; gaps are filled in. */
    @Test
    public void loadEventsDropsPastEventsAndFillsGaps() throws Exception {
        // writeCache is called here only so that DataParser.DATE_TIME_FORMAT is first used while
        // the real zone is the default, as loadAt requires.
        writeCache("Old Night", 0);
        // A separate store, not the activity's instance, so only loadEvents decides what is kept.
        ContentStore store = new ContentStore(app);
        // At 03:30, the event from yesterday 23:00 is still inside its window, which ends at
        // 03:59:59 today. The one from two days ago ended at 03:59:59 yesterday, so three of the
        // four events remain.
        List<Event> kept = loadAt(store, 3.5);
        assertEquals(3, kept.size());
        Event late = kept.get(0);
        assertEquals("Late", late.headline);
        // A null place becomes the place_tba string, and a null city becomes "TBA".
        assertEquals(app.getString(R.string.place_tba), late.place);
        assertEquals("TBA", late.city);
        // The headline " Rock &amp; Roll " comes back trimmed, with the entity decoded.
        assertEquals("Rock & Roll", kept.get(1).headline);
        // The event with a flyer_url keeps it as its image.
        assertEquals("https://media.example/flyers/a.jpg", kept.get(2).imageUrl.toString());
        // A podcast thumbnail numbered 1 to 14 under the media host.
        String thumbs = "https://media\\.example/podcasts/podcast/images/podcast([1-9]|1[0-4])\\.jpg";
        assertTrue(late.imageUrl.toString().matches(thumbs));
        assertTrue(kept.get(1).imageUrl.toString().matches(thumbs));
        // An event without a flyer uses the same picked image as its thumbnail, and the two
        // flyerless events here got different images.
        assertEquals(late.imageUrl, late.thumbnailUrl);
        assertNotEquals(late.imageUrl, kept.get(1).imageUrl);
        // At 04:30 yesterday's event is past its 03:59:59 cut, so it drops out and only the two
        // events of tomorrow remain.
        kept = loadAt(store, 4.5);
        assertEquals(2, kept.size());
        assertEquals("Rock & Roll", kept.get(0).headline);
    }

    /**
     * Loads four events into store while the local time is the given hour (a time zone picked to
     * make it so). DataParser's date format was made before, in the real zone, by writeCache.
     */
    @SuppressWarnings("unchecked")
    private List<Event> loadAt(ContentStore store, double hour) throws Exception {
        // Finds the offset that makes local time read the given hour: (hour − UTC time of day) mod
        // one day. For example, at 10:00 UTC with hour 3.5: 210 − 600 = −390 minutes, which
        // floorMod turns into 1050 minutes.
        long offset = Math.floorMod((long) (hour * 60 * MINUTE) - System.currentTimeMillis(), 1440 * MINUTE);
        // Offsets above twelve hours are folded back into −12..+12 h. 1050 minutes becomes −390,
        // which is UTC−06:30, and 10:00 − 6:30 = 03:30.
        TimeZone.setDefault(new SimpleTimeZone((int) (offset > 720 * MINUTE ? offset - 1440 * MINUTE : offset), "Test"));
        // Read after the zone change, so "today" and 23:00 are in the test zone.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 0);
        // Two days ago at 23:00.
        day.add(Calendar.DATE, -2);
        String gone = event("Gone", day, "https://media.example/flyers/b.jpg").toString();
        day.add(Calendar.DATE, 1);
        // Yesterday at 23:00, with null place and null city.
        JSONObject late = event("Late", day, "").put("place", JSONObject.NULL).put("city", JSONObject.NULL);
        late.remove("flyer_url"); // no flyer key: kept, and gets a thumbnail
        // Two days on from yesterday is tomorrow at 23:00, for both remaining events.
        day.add(Calendar.DATE, 2);
        String next = event(" Rock &amp; Roll ", day, "") + "," + event("Flyer", day, "https://media.example/flyers/a.jpg");
        // The list is given oldest first: gone, late, then tomorrow's two events.
        assertTrue(store.loadEvents(new JSONObject(events(gone + "," + late + "," + next))));
        return (List<Event>) store.events;
    }

    /** Builds HomeActivity from the launcher intent, listening to DATA_ broadcasts before its pages do. */
    private void start() throws Exception {
        // buildActivity only constructs the activity; no lifecycle method runs yet.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
            new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        home = controller.get();
        IntentFilter filter = new IntentFilter("DATA_UPDATED");
        filter.addAction("DATA_UPDATE_FAILED");
        // Registered before setup runs onCreate and onStart, so a refresh started during start-up
        // cannot broadcast before it is heard.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records the action with the spinner's visibility at the moment of delivery, as
                // in "DATA_UPDATED 0".
                heard.add(intent.getAction() + " " + spinner().getVisibility());
            }
        }, filter);
        // setup drives create, start and resume; settle then lets the request and its broadcast
        // finish.
        controller.setup();
        StubHost.settle();
    }

    private View spinner() {
        // The spinner is held as the toolbar's third element.
        return (View) home.toolbar.third;
    }

    private int shown(int list) {
        // The number of items in the adapter behind the grid or list with that id.
        return ((AbsListView) home.findViewById(list)).getAdapter().getCount();
    }

    private String read(String name) throws Exception {
        // The cache files live in the app's files directory.
        return Files.readString(new File(app.getFilesDir(), name).toPath());
    }

    /** cache.json with one event in two days and ytvideos.json with "Old Video", ageMs old. */
    private void writeCache(String title, long ageMs) throws Exception {
        Calendar day = Calendar.getInstance();
        // Two days ahead, so the event is upcoming and is never dropped as past.
        day.add(Calendar.DATE, 2);
        File cache = new File(app.getFilesDir(), "cache.json");
        Files.writeString(cache.toPath(), events(event(title, day, "").toString()));
        Files.writeString(new File(app.getFilesDir(), "ytvideos.json").toPath(), videos("Old Video"));
        // Backdated after writing, because writing sets the modification time to now. Only
        // cache.json is aged, so its age alone decides freshness.
        cache.setLastModified(System.currentTimeMillis() - ageMs);
    }

    /** The events list with one event in two days and the videos list with "New Video". */
    private void serveLists(String title) throws Exception {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 2);
        // Laid out as host and path under the served root.
        File list = new File(folder.getRoot(), "media.example/podcasts/show/images/list.php");
        list.getParentFile().mkdirs();
        Files.writeString(list.toPath(), events(event(title, day, "").toString()));
        new File(folder.getRoot(), "videos.example").mkdirs();
        Files.writeString(new File(folder.getRoot(), "videos.example/ytvideos.php").toPath(), videos("New Video"));
        StubHost.serve(folder.getRoot());
    }

    private static JSONObject event(String title, Calendar day, String flyer) throws Exception {
        // The date uses DataParser's own format, so the parser reads it back exactly.
        return new JSONObject().put("title", title).put("place", "Club").put("city", "Pest")
            .put("date", DataParser.DATE_TIME_FORMAT.format(day.getTime())).put("body", "")
            .put("facebook_event_id", "").put("flyer_url", flyer);
    }

    private static String events(String events) {
        // Wraps the comma-joined event objects, with an empty gallery.
        return "{\"events\": [" + events + "], \"gallery\": []}";
    }

    private static String videos(String title) {
        // A single upload, published at a fixed UTC instant that the first test checks.
        return "{\"uploads\": [{\"title\": \"" + title + "\", \"published\": \"2025-09-10T18:00:00Z\","
            + " \"thumbnail\": \"https://videos.example/t.jpg\", \"videoUrl\": \"https://www.youtube.com/watch?v=v1\"}]}";
    }
}
