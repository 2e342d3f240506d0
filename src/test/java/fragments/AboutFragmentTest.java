/*
 * Robolectric test of the About page. It starts HomeActivity against an empty served folder, turns
 * to the third page and checks the version label and the link icon's view intent. It then runs the
 * long press that fetches the messaging token twice in order: first it succeeds, then
 * FirebaseMessaging.setFailure makes the fetch throw IOException.
 */
package fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import hu.welridex.dque.HomeActivity;
import hu.welridex.dque.R;
import hu.welridex.dque.StubHost;

import java.io.IOException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The About page of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Version label, a link icon, and the long press: token on the clipboard and green; a failed fetch turns it red. */
    @Test
    public void aboutPageShowsVersionOpensLinksAndCopiesToken() throws Exception {
        StubHost.serve(folder.getRoot());
        StubHost.startProcess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StubHost.settle();
        // Page 2 is About, the third of HomePagerAdapter's pages.
        home.viewPager.setCurrentItem(2);
        shadowMainLooper().idle();
        TextView version = home.findViewById(R.id.version_text);
        assertEquals("V1.0", version.getText().toString());

        // The icon fires an ACTION_VIEW intent for an external web address rather than opening the
        // in-app browser.
        home.findViewById(R.id.mixcloud_icon).performClick();
        Intent link = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.mixcloud.com/SampleArtistOfficial/", link.getDataString());

        ClipboardManager clipboard = home.getSystemService(ClipboardManager.class);
        version.performLongClick();
        waitForColor(version, Color.GREEN);
        assertEquals(Color.GREEN, version.getCurrentTextColor());
        String token = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertFalse(token.isEmpty());

        // Clearing the clipboard first lets hasPrimaryClip show that the failed fetch copied
        // nothing.
        clipboard.clearPrimaryClip();
        FirebaseMessaging.setFailure(new IOException("offline"));
        version.performLongClick();
        waitForColor(version, Color.RED);
        assertEquals(Color.RED, version.getCurrentTextColor());
        assertFalse(clipboard.hasPrimaryClip());
    }

    /** The token task completes on the messaging thread and posts to the main looper: idle until it lands. */
    private static void waitForColor(TextView label, int color) throws InterruptedException {
        // Up to 250 rounds of 20 ms, about 5 s, ending early once the colour matches. The loop
        // never fails by itself; the assert after it does.
        for (int i = 0; i < 250 && label.getCurrentTextColor() != color; i++) {
            shadowMainLooper().idle();
            Thread.sleep(20);
        }
    }
}
