/*
 * Builds and starts an in-app browser intent for a URL, titled with the URL's host.
 */
package links;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import hu.welridex.dque.WebViewActivity;

/**
 * Opens web links inside the app.
 */
public final class LinkActions {
    /**
     * Starts WebViewActivity with "url" and, as "title", the url's host (the url when it has none).
     */
    public static void handle(Context context, String url) {
        String host = Uri.parse(url).getHost();
        Intent intent = new Intent(context, WebViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", host != null ? host : url);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
