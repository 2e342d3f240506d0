// Stand-in for androidx.core.view.ViewCompat: its window-insets, accessibility and receive-content helpers.
package androidx.core.view;

import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class ViewCompat {
    /** Per-view compat state (ViewCompat's sViewPropertyAnimatorMap). */
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.insets));
    }

    /** The insets dispatched to the view's root, or null when it is not attached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }

    public static int getWindowSystemUiVisibility(View view) {
        return view.getWindowSystemUiVisibility();
    }

    public static View.AccessibilityDelegate getAccessibilityDelegate(View view) {
        return view.getAccessibilityDelegate();
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat delegate) {
        // Makes a fresh adapter on every call and clears the delegate on null, whereas the library
        // reuses the compat delegate's own bridge and puts a default compat delegate in place of a
        // removed one.
        view.setAccessibilityDelegate(delegate == null ? null : new AccessibilityDelegateCompat.AccessibilityDelegateAdapter(delegate));
    }

    public static void setImportantForAccessibility(View view, int mode) {
        view.setImportantForAccessibility(mode);
    }

    /** Hands the payload to the view; returns what it did not take, null when it took all. */
    public static ContentInfoCompat performReceiveContent(OnReceiveContentViewBehavior view, ContentInfoCompat payload) {
        return view.onReceiveContent(payload);
    }
}
