// Stand-in for androidx.core.view.ViewCompat.performReceiveContent.
package compat;

import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ContentInfoCompat;

public final class ViewCompatHelper {
    /** Hands the payload to the view; returns what it did not take, null when it took all. */
    public static ContentInfoCompat receiveContent(OnReceiveContentViewBehavior view, ContentInfoCompat payload) {
        return view.onReceiveContent(payload);
    }
}
