/*
 * Robolectric tests that drive HomeActivity as launched: the three pages with their title and
 * indicator, the player bar's binding, the notification permission prompt, and a ticket passed in
 * the launch intent. setUp serves stubs/sample before each test; the ticket test serves its own
 * root instead. start builds the activity through setup and then settles the pending work. Native
 * graphics mode makes the indicator draw real pixels, which assertPage samples to find the
 * highlighted line.
 */
package hu.welridex.dque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.data.ContentStore;
import app.data.Event;

import java.io.File;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

/** The home screen, the notification prompt and the ticket link, through HomeActivity as launched. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest {
    /**
     * The runtime notification permission, which tests deny, grant and expect to be requested.
     */
    private static final String NOTIFY = Manifest.permission.POST_NOTIFICATIONS;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubHost.serve(new File("stubs/sample"));
        StubHost.startProcess();
    }

    private HomeActivity start(Intent intent) throws Exception {
        // setup drives the whole lifecycle up to visible before settling.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        StubHost.settle();
        return home;
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    @Test
    public void homeShowsThreePagesWithTitleIndicatorAndPlayerBar() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launcher());
        // After create only, the player is not bound and play/pause is disabled; both change only
        // after the later lifecycle steps and settling.
        HomeActivity home = controller.create().get();
        assertFalse(home.playerController.bound);
        assertFalse(home.findViewById(R.id.btnPlayPause).isEnabled());
        controller.start().resume().visible();
        StubHost.settle();
        assertTrue(home.playerController.bound);
        assertTrue(home.findViewById(R.id.btnPlayPause).isEnabled());

        assertEquals(3, home.pagerAdapter.getCount());
        assertPage(home, 0, "Events", R.id.gridview);
        // setCurrentItem jumps straight to a page; the swipes below test touch handling.
        home.viewPager.setCurrentItem(1);
        assertPage(home, 1, "Videos & galleries", R.id.list);
        home.viewPager.setCurrentItem(2);
        assertPage(home, 2, "About", R.id.version_text);
        // Dragging from 20% to 80% of the width moves right, which brings back the previous page;
        // 80% to 20% goes to the next one.
        swipe(home.viewPager, 0.2f, 0.8f);
        assertPage(home, 1, "Videos & galleries", R.id.list);
        swipe(home.viewPager, 0.2f, 0.8f);
        assertPage(home, 0, "Events", R.id.gridview);
        swipe(home.viewPager, 0.8f, 0.2f);
        assertPage(home, 1, "Videos & galleries", R.id.list);
    }

    /** The title, the page in view (by a view of its fragment) and the indicator's lit line. */
    private static void assertPage(HomeActivity home, int page, String title, int pageViewId) {
        shadowMainLooper().idle(); // a frame: the pages laid out
        assertEquals(title, ((TextView) home.toolbar.second).getText().toString());
        assertEquals(page, home.viewPager.getCurrentItem());
        View shown = null;
        // The page in view is the child whose left edge equals the pager's horizontal scroll.
        for (int i = 0; i < home.viewPager.getChildCount(); i++) {
            if (home.viewPager.getChildAt(i).getLeft() == home.viewPager.getScrollX()) {
                shown = home.viewPager.getChildAt(i);
            }
        }
        assertNotNull(shown.findViewById(pageViewId));
        // The indicator's middle row: three lines, the current page's in the odd colour.
        View indicator = home.findViewById(R.id.titlesHome);
        // ARGB_8888, so undrawn pixels read as 0 and the lines stand out against them.
        Bitmap bitmap = Bitmap.createBitmap(indicator.getWidth(), indicator.getHeight(), Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        int y = indicator.getHeight() / 2;
        // 6dp in pixels. Each colour is read that far past a line's first pixel, so it lies inside
        // the line and not on its edge.
        int half = (int) (6 * indicator.getResources().getDisplayMetrics().density);
        ArrayList<Integer> colours = new ArrayList<>();
        for (int x = 1; x < bitmap.getWidth(); x++) {
            // A change from 0 to non-zero marks where a line starts; x begins at 1 so x − 1 is
            // always valid.
            if (bitmap.getPixel(x - 1, y) == 0 && bitmap.getPixel(x, y) != 0) {
                colours.add(bitmap.getPixel(x + half, y));
            }
        }
        assertEquals(3, colours.size());
        // For page 1, the other lines are at indices 2 and 0; they must share a colour, and page
        // 1's must differ from it.
        int other = colours.get((page + 1) % 3);
        assertEquals(other, (int) colours.get((page + 2) % 3));
        assertTrue(colours.get(page) != other);
    }

    private static void swipe(View pager, float from, float to) {
        // One base time; the moves follow 10 ms apart and the release comes at 120 ms.
        long t = SystemClock.uptimeMillis();
        float w = pager.getWidth();
        float y = pager.getHeight() / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from * w, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves; from 0.2 to 0.8 the fifth is at 0.5 of the width.
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, (from + (to - from) * i / 10) * w, y, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, to * w, y, 0));
    }

    @Test
    public void rationaleDialogContinueRequestsAndDenyStopsThePrompt() throws Exception {
        // Denied, with a rationale to show, so a dialog must come before any request.
        shadowOf(app).denyPermissions(NOTIFY);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFY, true);
        HomeActivity home = start(launcher());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Notifications", shadowOf(dialog).getTitle().toString());
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("DQue shows"));
        assertEquals("Deny", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // Nothing has been requested while the dialog is only shown.
        assertNull(shadowOf(home).getLastRequestedPermission());
        assertEquals("Continue", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // performClick returns true only when the button has a click listener.
        assertTrue(dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick());
        StubHost.settle();
        assertFalse(dialog.isShowing());
        assertEquals(NOTIFY, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);

        // Still asking: the next start shows the dialog again; Deny ends the prompt for good.
        HomeActivity again = start(launcher());
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StubHost.settle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(again).getLastRequestedPermission());
        // Deny stores askNotifications = false in dque_prefs.
        assertFalse(app.getSharedPreferences("dque_prefs", 0).getBoolean("askNotifications", true));
        // The dialogs shown so far; a third start must add none.
        int shown = ShadowDialog.getShownDialogs().size();
        HomeActivity third = start(launcher());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(third).getLastRequestedPermission());
    }

    @Test
    public void withoutRationaleThePermissionIsRequestedAtOnceUntilGranted() throws Exception {
        // Denied with no rationale, so the request is made at once and no dialog is shown.
        shadowOf(app).denyPermissions(NOTIFY);
        HomeActivity home = start(launcher());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(NOTIFY, request.requestedPermissions[0]);
        // The answer goes to the launcher's DispatchCallback(0), which only takes it (a Boolean).
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        // A second answer with empty arrays; any exception would fail the test.
        home.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        shadowOf(app).grantPermissions(NOTIFY);
        // Once granted, a new start requests nothing.
        assertNull(shadowOf(start(launcher())).getLastRequestedPermission());
    }

    @Test
    public void aNewTicketIsSavedAndRefreshesAtOnceTheSameTicketDoesNothing() throws Exception {
        // Three days ahead, so the event counts as upcoming.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 86400000L * 3));
        File list = new File(folder.getRoot(), "media.example/podcasts/show/images/list.php");
        list.getParentFile().mkdirs();
        Files.writeString(list.toPath(), "{\"events\":[{\"title\":\"Fresh\",\"place\":\"P\",\"city\":\"C\",\"date\":\"" + date + "\",\"flyer_url\":\"\"}],\"gallery\":[]}");
        StubHost.serve(folder.getRoot());
        File cache = new File(app.getFilesDir(), "cache.json");
        // A freshly written cache is under ten minutes old, so a refresh here can only come from
        // the new ticket, not from the cache's age.
        Files.writeString(cache.toPath(), "{}");
        Intent intent = launcher().putExtra("ticket", "T-1");

        start(intent);
        // The new ticket is saved to dque_prefs.
        assertEquals("T-1", app.getSharedPreferences("dque_prefs", 0).getString("ticket", null));
        assertEquals("Fresh", ((Event) ((List) ContentStore.instance.events).get(0)).headline);
        assertTrue(Files.readString(cache.toPath()).contains("Fresh"));

        // The same ticket again: the fresh cache stays and nothing is fetched.
        Files.writeString(cache.toPath(), "{}");
        start(intent);
        assertEquals("{}", Files.readString(cache.toPath()));
    }
}
