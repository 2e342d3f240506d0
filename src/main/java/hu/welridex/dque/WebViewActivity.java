/*
 * Shows a web page in an embedded WebView with JavaScript on, using the url and title intent
 * extras. The back and forward buttons and the button bar each get a NavClickListener. The two
 * navigation listeners are bound to the WebView with codes 0 and 1, and the bar's listener is
 * bound to the activity with code 2.
 */
package hu.welridex.dque;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.media.session.MultiRoleHolder;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;

import app.ui.NavClickListener;
import app.ui.WebPageClient;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class WebViewActivity extends Activity
{
    public static final int DEFAULT_MODE =
        0;

    static
    {
        new SimpleDateFormat(
            "yyyy. MMM dd.",
            new Locale(
                "hu",
                "hu"
            )
        );
    }

    public ImageButton backButton;
    public ImageButton forwardButton;

    public MultiRoleHolder toolbar;

    /**
     * Built in the constructor with a reference to this activity, so it exists before onCreate
     * installs it on the WebView.
     */
    public final WebViewClient pageClient;

    public WebViewActivity()
    {
        pageClient = new WebPageClient(
            this
        );
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        setContentView(
            R.layout.activity_web_view
        );

        toolbar = new MultiRoleHolder(
            this
        );

        WebView webView = findViewById(
            R.id.webView
        );

        // Installing the WebPageClient keeps link navigation inside this WebView instead of
        // handing it to a browser, and toggles back/forward as pages start and finish.
        webView.setWebViewClient(
            pageClient
        );

        // Applies to every page loaded in this WebView, including links followed from the first
        // page.
        webView.getSettings().setJavaScriptEnabled(
            true
        );

        backButton = findViewById(
            R.id.btnGoBackward
        );

        forwardButton = findViewById(
            R.id.btnGoForward
        );

        View buttonLayout = findViewById(
            R.id.layoutButtons
        );

        View.OnClickListener layoutClickListener = new NavClickListener(
            this,
            2
        );

        buttonLayout.setOnClickListener(
            layoutClickListener
        );

        View.OnClickListener backClickListener = new NavClickListener(
            webView,
            0
        );

        backButton.setOnClickListener(
            backClickListener
        );

        View.OnClickListener forwardClickListener = new NavClickListener(
            webView,
            1
        );

        forwardButton.setOnClickListener(
            forwardClickListener
        );

        String url = getIntent().getStringExtra(
            "url"
        );

        String title =
            getIntent().getStringExtra(
                "title"
            );

        // Without a title extra the toolbar title is left as it was.
        if (title != null)
        {
            toolbar.setTitle(
                title
            );
        }

        // A missing url leaves the WebView blank; the activity stays open rather than finishing.
        if( url != null )
        {
            webView.loadUrl(
                url
            );
        }
    }
}
