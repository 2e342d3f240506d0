/*
 * Handles a web screen's navigation buttons by kind: 0 steps back in the WebView's history, 1
 * reloads the page, and any other kind closes the WebViewActivity. For kinds 0 and 1 target must
 * be a WebView.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import hu.welridex.dque.WebViewActivity;

public final class NavClickListener implements View.OnClickListener {
    public final KeyEvent.Callback target;
    public final int kind;

    public NavClickListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                WebView webView = (WebView) target;
                // On the first page there is no history, so the click does nothing.
                if(webView.canGoBack())
                    webView.goBack();
                break;
            case 1:
                ((WebView) target).reload();
                break;
            default:
                ((WebViewActivity) target).finish();
        }
    }
}
