// Stand-in for androidx.core.view.OnReceiveContentViewBehavior: a view that takes content committed by the keyboard.
package androidx.core.view;

public interface OnReceiveContentViewBehavior {
    /** Takes what it can of payload and returns the rest, or null when it took all. */
    ContentInfoCompat onReceiveContent(ContentInfoCompat payload);
}
