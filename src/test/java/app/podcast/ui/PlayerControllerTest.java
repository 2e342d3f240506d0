/*
 * Robolectric test of the home screen's player bar, driving a bound PodcastPlayerService with
 * feeds served by StubHost from a temporary folder. The main test is one scenario run in order:
 * play, seek by dragging, pick another episode from the list dialog, pause, go back, then destroy.
 * Each step relies on the state the previous one left. A second test checks TimeUtils duration
 * parsing and formatting.
 */
package app.podcast.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.SeekBar;
import android.widget.TextView;

import app.data.TimeUtils;

import hu.welridex.dque.HomeActivity;
import hu.welridex.dque.R;
import hu.welridex.dque.StubHost;
import hu.welridex.dque.media.PodcastPlayerService;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The player bar on HomeActivity drives the bound PodcastPlayerService and follows it. */
@RunWith(RobolectricTestRunner.class)
public class PlayerControllerTest {
    /**
     * Holds the feed files served to this test; JUnit creates a fresh folder for each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Lets time pass on the main looper, then waits for the 300 ms progress timer to show text. */
    static void play(PlayerController controller, int seconds, String text) throws InterruptedException {
        // Moves the Robolectric clock forward so the player's timer fires. waitFor then polls
        // until the elapsed label matches, and the assert reports the last value if it never does.
        shadowMainLooper().idleFor(Duration.ofSeconds(seconds));
        StubHost.waitFor(() -> text.equals(controller.elapsedText.getText().toString()));
        assertEquals(text, controller.elapsedText.getText().toString());
    }

    /** Drags the seek bar's thumb to the middle of its track, as a finger would. */
    static void dragToMiddle(SeekBar bar) {
        long now = SystemClock.uptimeMillis();
        // x is the middle of the track inside the padding, so the bar maps it to half its range.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Down, move and up at one point and one time register as a touch that sets the thumb
            // there.
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0));
        }
    }

    @Test
    public void playPauseSeekEpisodeListAndBack() throws Exception {
        // Saves Funky Mixes as the podcast to restore; with no savedPodcastItem, its first
        // episode, Funky #1, is the one loaded.
        RuntimeEnvironment.getApplication().getSharedPreferences("dque_prefs", 0).edit()
            .putString("savedPodcast", "Funky Mixes").commit();
        // Exclusive Mixes (feed 0) fails, so Funky Mixes is the first group of the list.
        PodcastLoaderTest.serve(folder.getRoot(), null, null, PodcastLoaderTest.feed(1,
            PodcastLoaderTest.item("Funky #1") + PodcastLoaderTest.item("Funky #2")), null,
            PodcastLoaderTest.feed(4, PodcastLoaderTest.item("Deep #1")));
        // Only the third and fifth bodies are non-null and every other feed answers 404, which
        // leaves the two groups the list dialog shows.
        ActivityController<HomeActivity> activity = PodcastLoaderTest.start();
        HomeActivity home = activity.get();
        PlayerController controller = home.playerController;
        PodcastPlayerService service = controller.service;

        // The play click must start the service, not only bind it; the next asserts check that and
        // the bar's playing state.
        controller.playButton.performClick();
        shadowMainLooper().idle();
        assertTrue(service.isPlaying());
        assertEquals(PodcastPlayerService.class.getName(),
            shadowOf(home.getApplication()).getNextStartedService().getComponent().getClassName());
        assertTrue(controller.playButton.isSelected());
        assertTrue(controller.seekBar.isEnabled());
        // Items last 10:00, so 65 s here truncates to progress 10 and 30 s later gives 5, both
        // matching a 0–100 bar.
        play(controller, 65, "00:01:05");
        assertEquals(10, controller.seekBar.getProgress());

        dragToMiddle(controller.seekBar);
        // Right after the drag the service reports a pending seek, and idling the looper completes
        // it.
        assertTrue(service.seeking);
        shadowMainLooper().idle();
        // Half of a 600000 ms episode, with 1 s allowed either way.
        assertEquals(300000, service.mediaPlayer.getCurrentPosition(), 1000);
        assertEquals("00:05:00", controller.elapsedText.getText().toString());

        controller.listButton.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ExpandableListView list = dialog.findViewById(R.id.listView);
        shadowMainLooper().idle();
        // The list dialog must be wider than half the window.
        assertTrue(list.getWidth() > home.getWindow().getDecorView().getWidth() / 2);
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        // Only the playing feed's group is expanded, so child 0 is its header and children 1 and 2
        // are its two episodes.
        assertTrue(list.isGroupExpanded(0));
        assertFalse(list.isGroupExpanded(1));
        View current = list.getChildAt(1);
        View other = list.getChildAt(2);
        assertEquals("Funky #1", ((TextView) current.findViewById(R.id.titleText)).getText().toString());
        // The current episode's row has a white background at alpha 64; the other rows are
        // transparent.
        assertEquals(Color.argb(64, 255, 255, 255), ((ColorDrawable) current.getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) other.getBackground()).getColor());
        // Tapping the other episode closes the dialog and switches playback to it.
        list.performItemClick(other, 2, list.getItemIdAtPosition(2));
        assertFalse(dialog.isShowing());
        shadowMainLooper().idle();
        assertEquals("Funky #2", controller.titleText.getText().toString());
        assertTrue(service.isPlaying());
        // Elapsed time starts again from zero for the new episode.
        play(controller, 30, "00:00:30");

        controller.playButton.performClick();
        shadowMainLooper().idle();
        assertFalse(service.isPlaying());
        assertFalse(controller.playButton.isSelected());
        assertFalse(controller.seekBar.isEnabled());
        // Pausing keeps the position: 30 s of 600 leaves progress at 5.
        assertEquals(5, controller.seekBar.getProgress());

        // Back resets the label and bar, and the service drops its media player.
        home.onBackPressed();
        assertEquals("00:00:00", controller.elapsedText.getText().toString());
        assertEquals(0, controller.seekBar.getProgress());
        assertNull(service.mediaPlayer);

        // Once destroyed the activity is unbound and no longer follows the service's actions.
        activity.destroy();
        // A play action posted after destroy must not reach the bar, which stays disabled.
        service.actionLog.postValue("ACTION_PLAY");
        shadowMainLooper().idle();
        assertFalse(controller.seekBar.isEnabled());
        // Robolectric records the unbind, and the activity's connection is the first unbound one.
        assertEquals(controller.connection, shadowOf(home.getApplication()).getUnboundServiceConnections().get(0));
    }

    @Test
    public void durationsParseAndFormat() {
        // h:mm:ss and mm:ss are parsed, so 1:02:03 is 3723 s and 45:10 is 2710 s; a bare seconds
        // value such as "3600" gives 0.
        assertEquals(3723000L, TimeUtils.parseDuration("1:02:03"));
        assertEquals(2710000L, TimeUtils.parseDuration("45:10"));
        assertEquals(0L, TimeUtils.parseDuration("3600"));
        assertEquals("01:02:03", TimeUtils.formatDuration(3723000L));
        // Hours do not wrap at 24 and milliseconds are dropped: 93659999 ms is 26 h 0 min 59.999
        // s, shown as 26:00:59.
        assertEquals("26:00:59", TimeUtils.formatDuration(93659999L));
    }
}
