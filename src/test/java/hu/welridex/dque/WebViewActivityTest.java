/*
 * Checks the in-app browser end to end: LinkActions turns an https link into an activity intent,
 * and that intent builds WebViewActivity. Robolectric's WebView shadow loads nothing and fires no
 * page events, so the test calls the WebViewClient's page callbacks by hand. The shadow's history
 * list and invocation counters replace real navigation, so each step pushes history or reads a
 * count instead of waiting for a page.
 */
package hu.welridex.dque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import links.LinkActions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page that an event's link opens. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * The page opened from a link: url loaded with JavaScript, host as title; page start/finish
     * toggle the buttons; back only with history; forward reloads; the strip closes.
     */
    @Test
    public void pageLoadsAndControlsFollowHistory() {
        String url = "https://tickets.example/night";
        LinkActions.handle(RuntimeEnvironment.getApplication(), url);
        // This is the intent that LinkActions passed to startActivity on the application; if
        // handle started nothing it would be null and buildActivity would fail.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(view);
        WebViewClient client = page.getWebViewClient();
        assertEquals(url, page.getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        // The title is the URL's host alone, without the /night path.
        assertEquals("tickets.example", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());

        client.onPageStarted(view, url, null);
        // With no history entries there is nothing to go back to, so back stays disabled even
        // while loading; forward is hidden during the load and shown after it.
        assertFalse(web.backButton.isEnabled());
        assertEquals(View.GONE, web.forwardButton.getVisibility());
        client.onPageFinished(view, url);
        assertFalse(web.backButton.isEnabled());
        assertEquals(View.VISIBLE, web.forwardButton.getVisibility());
        // performClick runs the listener even on a disabled view, so a goBack count of zero shows
        // that the click handler itself declines to go back without history.
        web.backButton.performClick();
        assertEquals(0, page.getGoBackInvocations());

        // Two entries, the start page and /more, leave one page to go back to.
        page.pushEntryToHistory(url);
        page.pushEntryToHistory("https://tickets.example/more");
        // The buttons are refreshed from the page callbacks, not from history changes, so the
        // callbacks are replayed after the history is pushed.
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
