package hu.welridex.dque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import links.LinkActions;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** J9: the web page that an event's link opens. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The link control of an events-grid cell opens the page: url loaded with JavaScript, host as title. */
    @Test
    public void eventLinkOpensThePage() throws Exception {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() + 30 * 86400000L));
        File list = new File(folder.newFolder("media.example", "podcasts", "podcast", "images"), "list.php");
        Files.writeString(list.toPath(), "{\"events\":[{\"title\":\"Night\",\"place\":\"Club\",\"city\":\"Town\",\"date\":\"" + date
            + "\",\"body\":\"\",\"facebook_event_id\":\"https://tickets.example/night\",\"flyer_url\":\"\"}],\"gallery\":[]}");
        Files.writeString(new File(folder.newFolder("videos.example"), "ytvideos.php").toPath(), "{\"uploads\":[]}");
        StubHost.serve(folder.getRoot());
        StubHost.startProcess();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        StubHost.settle();
        ((GridView) home.findViewById(R.id.gridview)).getChildAt(0).findViewById(R.id.itemId).performClick();

        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        WebView view = web.findViewById(R.id.webView);
        assertEquals("https://tickets.example/night", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertEquals("tickets.example", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
    }

    /** Page start/finish toggle the buttons; back only with history; forward reloads; the strip closes. */
    @Test
    public void controlsFollowHistoryAndPageLoads() {
        String url = "https://tickets.example/night";
        LinkActions.handle(RuntimeEnvironment.getApplication(), url);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(view);
        WebViewClient client = page.getWebViewClient();

        client.onPageStarted(view, url, null);
        assertFalse(web.backButton.isEnabled());
        assertEquals(View.GONE, web.forwardButton.getVisibility());
        client.onPageFinished(view, url);
        assertFalse(web.backButton.isEnabled());
        assertEquals(View.VISIBLE, web.forwardButton.getVisibility());
        web.backButton.performClick();
        assertEquals(0, page.getGoBackInvocations());

        page.pushEntryToHistory(url);
        page.pushEntryToHistory("https://tickets.example/more");
        client.onPageStarted(view, "https://tickets.example/more", null);
        client.onPageFinished(view, "https://tickets.example/more");
        assertTrue(web.backButton.isEnabled());
        web.backButton.performClick();
        assertEquals(1, page.getGoBackInvocations());

        web.forwardButton.performClick();
        assertEquals(1, page.getReloadInvocations());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.layoutButtons).performClick();
        assertTrue(web.isFinishing());
    }
}
