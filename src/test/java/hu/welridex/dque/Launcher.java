/*
 * Boots the app in Robolectric against the stub server and reports what the home screen shows. It
 * serves the chosen folder, resets the process through StubHost, launches HomeActivity from a
 * launcher intent, and lets network work settle. It then prints the toolbar title, the texts of
 * the visible pager page and the player bar, and renders the decor view into a PNG. The server and
 * process are set up before the activity is built, so whatever the activity fetches or binds while
 * it starts already finds them.
 */
package hu.welridex.dque;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: `mvn -B test -Dtest=Launcher [-Dfolder=FOLDER] [-Dshot=FILE]`. Android (Robolectric)
 * creates DJApplication from the manifest and HomeActivity from its launcher intent, while the
 * stub server serves FOLDER (default stubs/sample). It prints what the home screen shows and
 * writes a PNG screenshot (default target/home.png).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h800dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        StubHost.serve(new File(System.getProperty("folder", "stubs/sample")));
        StubHost.startProcess();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        StubHost.settle();
        // settle ends with one last idle of the main looper, and that idle can start new requests
        // that the first call never waits for; the second call waits for those follow-up requests.
        StubHost.settle();
        View decor = home.getWindow().getDecorView();
        System.out.println("Title: " + ((TextView) home.toolbar.second).getText());
        // A ViewPager keeps neighbouring pages as children too, so only the child whose left edge
        // equals the pager's scroll offset is the page on screen; with pages 822 px wide, page 1
        // has left 822 while scrollX is 822.
        int page = home.viewPager.getCurrentItem();
        System.out.println("Page " + page + " of " + home.pagerAdapter.getCount() + ":");
        for (int i = 0; i < home.viewPager.getChildCount(); i++) {
            if (home.viewPager.getChildAt(i).getLeft() == home.viewPager.getScrollX()) {
                print(home.viewPager.getChildAt(i), "  ");
            }
        }
        System.out.println("Player bar: " + ((TextView) home.findViewById(R.id.lblTrackTitle)).getText() + ", "
            + ((TextView) home.findViewById(R.id.lblTime)).getText() + ", play "
            + (home.findViewById(R.id.btnPlayPause).isEnabled() ? "enabled" : "disabled"));
        // Sized from the laid-out decor view, so the image follows the @Config qualifiers rather
        // than a fixed size.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Images arrive from the image loader's threads, then fade in over 200 ms from their first
        // draw: give them a second to come, draw once, let the fade end, and draw the shot.
        long arrived = System.currentTimeMillis() + 1000;
        // The condition only looks at the wall clock, so this idles the main looper for about one
        // second and lets posted image results run; waitFor's five-second cap is never reached.
        StubHost.waitFor(() -> System.currentTimeMillis() > arrived);
        decor.draw(new Canvas(shot));
        // The looper clock moves only when told to, so this 300 ms step is what carries the 200 ms
        // fade to its end before the second draw paints over the first.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        decor.draw(new Canvas(shot));
        File file = new File(System.getProperty("shot", "target/home.png"));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Prints the shown texts under a view, one a line. */
    private static void print(View view, String indent) {
        // A view that is invisible or gone hides its whole subtree, so nothing below it is
        // printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and a disabled view gets " (disabled)" appended, for example a
        // greyed button.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText() + (view.isEnabled() ? "" : " (disabled)"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children get the same indent as their parent, so the output is a flat list of
                // texts in layout order.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
