/*
 * Keeps the WebViewActivity's back and forward buttons in step with page loads. Each start
 * disables back and hides forward; each finish shows forward and enables back only when the
 * WebView has history.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hu.welridex.dque.WebViewActivity;

public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Without history, back stays disabled from onPageStarted.
        if(view.canGoBack())
            activity.backButton.setEnabled(true);
        activity.forwardButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.backButton.setEnabled(false);
        activity.forwardButton.setVisibility(View.GONE);
    }
}
