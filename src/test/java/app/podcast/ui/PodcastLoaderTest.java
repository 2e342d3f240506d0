/*
 * Robolectric tests of the feed load that HomeActivity starts. Feed bodies are written into a
 * temporary folder at the paths of PodcastLoader.feedUrls, served by StubHost, and the activity is
 * then launched. The tests check which channels PodcastLoader.instance kept, which local broadcast
 * went out and what the player bar restored. PlayerControllerTest shares the static item, feed,
 * serve and start helpers, and serve must run before start.
 */
package app.podcast.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.feed.Channel;
import app.feed.FeedItem;

import hu.welridex.dque.HomeActivity;
import hu.welridex.dque.R;
import hu.welridex.dque.StubHost;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** HomeActivity.onStart fetches the six feeds; the player restores the saved podcast. */
@RunWith(RobolectricTestRunner.class)
public class PodcastLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Actions of the local broadcasts received during a test, in order; the receiver registered in
     * setUp fills it.
     */
    final List<String> broadcasts = new ArrayList<>();

    /** An RSS item dated ageMs ago (no pubDate when ageMs is null) with the given enclosure tag. */
    static String item(String title, Long ageMs, String enclosure) {
        // The date form RSS pubDate uses, in the US locale; a negative ageMs dates the item in the
        // future.
        String date = ageMs == null ? "" : "<pubDate>" + new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z", Locale.US)
            .format(new Date(System.currentTimeMillis() - ageMs)) + "</pubDate>";
        // Every item lasts 10:00.
        return "<item><title>" + title + "</title><itunes:duration>10:00</itunes:duration>" + date + enclosure + "</item>";
    }

    /** A playable item published an hour ago. */
    static String item(String title) {
        // The enclosure path uses the title's hashCode, so each title gets its own URL.
        return item(title, 3600000L, "<enclosure url=\"https://mixes.example/a/" + title.hashCode() + ".mp3\"/>");
    }

    static String feed(int titleIndex, String items) {
        // Channel titles come from PodcastLoader.feedTitles, the names the tests then look
        // channels up by; every feed shares one cover image.
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><rss xmlns:itunes=\"http://www.itunes.com/dtds/podcast-1.0.dtd\"><channel><title>"
            + PodcastLoader.feedTitles[titleIndex] + "</title><itunes:image href=\"https://mixes.example/cover.jpg\"/>" + items
            + "</channel></rss>";
    }

    /** Serves bodies[i] at PodcastLoader.feedUrls[i] (null: 404) and the feeds' cover image. */
    static void serve(File root, String... bodies) throws Exception {
        for (int i = 0; i < bodies.length; i++) {
            URL url = new URL(PodcastLoader.feedUrls[i]);
            File file = new File(root, url.getHost() + url.getPath());
            if (bodies[i] != null) {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), bodies[i].getBytes("UTF-8"));
            }
        }
        new File(root, "mixes.example").mkdirs();
        // Files.copy throws if the cover already exists, so serve can run only once per root.
        Files.copy(new File("stubs/sample/mixes.example/podcasts/cover.jpg").toPath(), new File(root, "mixes.example/cover.jpg").toPath());
        StubHost.serve(root);
    }

    /** Android starts HomeActivity with the player service bound, then the requests settle. */
    static ActivityController<HomeActivity> start() throws Exception {
        StubHost.startProcess();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, launcher).setup();
        // Waits for the requests started on launch to finish, so the asserts see their results.
        StubHost.settle();
        return home;
    }

    @Before
    public void setUp() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        };
        Context app = RuntimeEnvironment.getApplication();
        // Both outcomes go into one list, so a test can tell which broadcast came and that it came
        // only once.
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("podcasts_downloaded"));
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("podcast_download_failed"));
    }

    @Test
    public void someFeedsFailTheOthersAreStoredAndTheSavedEpisodeIsRestored() throws Exception {
        // savedPodcastItem 1 is the second episode, Funky #2.
        RuntimeEnvironment.getApplication().getSharedPreferences("dque_prefs", 0).edit()
            .putString("savedPodcast", "Funky Mixes").putInt("savedPodcastItem", 1).commit();
        // Only Old and Undated should be kept: Future is dated a day ahead, No enclosure has no
        // enclosure, and No url has an enclosure without a url.
        String exclusive = feed(0, item("Old") + item("Undated", null, "<enclosure url=\"https://mixes.example/u.mp3\"/>")
            + item("Future", -86400000L, "<enclosure url=\"https://mixes.example/f.mp3\"/>")
            + item("No enclosure", 3600000L, "") + item("No url", 3600000L, "<enclosure length=\"1\"/>"));
        // Feeds 1, 4 and 5 answer 404, feed 3 is not XML.
        serve(folder.getRoot(), exclusive, null, feed(1, item("Funky #1") + item("Funky #2")), "<rss><channel>", null, null);
        HomeActivity home = start().get();

        PodcastLoader loader = PodcastLoader.instance;
        // Two channels are kept: Exclusive Mixes and Funky Mixes.
        assertEquals(2, loader.podcasts.size());
        List<String> titles = new ArrayList<>();
        for (FeedItem feedItem : ((Channel) loader.podcasts.get("Exclusive Mixes")).items) {
            titles.add(feedItem.title);
        }
        assertEquals(List.of("Old", "Undated"), titles);
        // A partial failure still sends a single podcasts_downloaded and no failure broadcast.
        assertEquals(List.of("podcasts_downloaded"), broadcasts);

        PlayerController controller = home.playerController;
        assertEquals("Funky #2", controller.service.currentItem.title);
        Spanned title = (Spanned) controller.titleText.getText();
        assertEquals("Funky #2", title.toString());
        // The restored episode's title is shown in bold.
        assertEquals(Typeface.BOLD, title.getSpans(0, title.length(), StyleSpan.class)[0].getStyle());
        // The cover loads asynchronously from the served cover.jpg.
        assertTrue(StubHost.waitFor(() -> controller.coverImage.getDrawable() != null));
        assertTrue(controller.playButton.isEnabled());
    }

    @Test
    public void allSixFeedsFailing() throws Exception {
        // Every feed fails: 404, an empty body, text that is not XML, and 404 for the rest.
        serve(folder.getRoot(), null, "", "not xml", null, null, null);
        HomeActivity home = start().get();

        assertTrue(PodcastLoader.instance.podcasts.isEmpty());
        // Only the failure broadcast goes out.
        assertEquals(List.of("podcast_download_failed"), broadcasts);
        PlayerController controller = home.playerController;
        assertEquals(home.getString(R.string.no_podcast_loaded), controller.titleText.getText().toString());
        // With no channel loaded, the title shows no_podcast_loaded and play stays disabled.
        assertFalse(controller.playButton.isEnabled());
    }
}
