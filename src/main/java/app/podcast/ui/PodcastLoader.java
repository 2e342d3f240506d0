/*
 * Keeps a single process-wide loader that holds the downloaded podcasts, a counter of finished
 * feeds and the application context. getInstance must run first so the map, counter and context
 * exist. Download code elsewhere adds results to the map and bumps the counter, then calls
 * finishDownloads. When the counter reaches the number of feed URLs, finishDownloads stamps the
 * update time and sends one local broadcast reporting success or failure.
 */
package app.podcast.ui;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import hu.welridex.dque.HomeActivity;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class PodcastLoader {
    /**
     * Created lazily by getInstance and never reset here, so every caller shares the same map and
     * counter.
     */
    public static PodcastLoader instance;
    /**
     * Written only once the counter equals the feed count, so it marks the last complete round,
     * not a partial one.
     */
    public long lastUpdateMillis;
    /**
     * Raw map of loaded podcasts; only its emptiness is checked here, to choose between the
     * success and failure broadcasts.
     */
    public HashMap podcasts;
    /**
     * Atomic because feed downloads may finish on different threads; each finished feed is
     * expected to add one.
     */
    public AtomicInteger finishedCount;
    public Context context;

    /**
     * Its length, not its contents, sets how many finished feeds count as a complete round in
     * finishDownloads.
     */
    public static final String[] feedUrls = {
            "https://mixes.example/podcasts/resident/exclusive.xml"
            ,"https://www.djpodcast.example/podcast/house/podcast.xml"
            ,"https://www.djpodcast.example/podcast/funky/podcast.xml"
            ,"https://www.djpodcast.example/podcast/classic/NightwaveOfficialCLASSICPodcast.xml"
            ,"https://www.djpodcast.example/podcast/deep/NightwaveOfficialDEEPPodcast.xml"
            ,"https://www.djpodcast.example/podcast/edm/NightwaveOfficialEDMPodcast.xml"
    };

    public static final String[] feedTitles = {
            "Exclusive Mixes"
            , "Funky Mixes"
            , "Nightwave Official HOUSE Podcast"
            , "Nightwave Official CLASSIC Podcast"
            , "Nightwave Official DEEP Podcast"
            , "Nightwave Official EDM Podcast"
    };

    /**
     * Synchronized so two first calls cannot build two loaders; later calls return the stored
     * instance and ignore the argument.
     */
    public static synchronized PodcastLoader getInstance(HomeActivity context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();

            PodcastLoader podcastLoader = new PodcastLoader();

            podcastLoader.podcasts = new HashMap();
            podcastLoader.finishedCount = new AtomicInteger();
            // Keeps the application context rather than the activity, so the long-lived singleton
            // does not hold on to a screen.
            podcastLoader.context = applicationContext.getApplicationContext();

            instance = podcastLoader;
        }

        return instance;
    }

    // Sends the outcome once every feed has been handled.
    public static void finishDownloads(PodcastLoader podcastLoader) {
        // Equality, not greater-or-equal: with six URLs a count of 5 sends nothing, 6 sends once,
        // and a count pushed past 6 sends nothing more.
        if (podcastLoader.finishedCount.get() == feedUrls.length) {
            podcastLoader.lastUpdateMillis = System.currentTimeMillis();
            // An empty map after every feed has finished means no feed produced a podcast, so the
            // failure broadcast is sent instead.
            if (!podcastLoader.podcasts.isEmpty()) {
                Context context = podcastLoader.context;

                Intent intent = new Intent("podcasts_downloaded");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            } else {
                Context context = podcastLoader.context;

                Intent intent = new Intent("podcast_download_failed");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
    }
}
