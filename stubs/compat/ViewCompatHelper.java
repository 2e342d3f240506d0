// Stand-in for androidx.core.view.ViewCompat.performReceiveContent.
package compat;

import widget.ReceivingView;

public final class ViewCompatHelper {
    /** Hands the payload to the view; returns what it did not take, null when it took all. */
    public static z.g receiveContent(ReceivingView view, z.g payload) {
        return view.onReceiveContent(payload);
    }
}
