// Stand-in for androidx.core.view.ViewCompat.performReceiveContent.
package compat;

import androidx.core.view.OnReceiveContentViewBehavior;

public final class ViewCompatHelper {
    /** Hands the payload to the view; returns what it did not take, null when it took all. */
    public static androidx.core.view.ContentInfoCompat receiveContent(OnReceiveContentViewBehavior view, androidx.core.view.ContentInfoCompat payload) {
        return view.onReceiveContent(payload);
    }
}
