// Stand-in for androidx.core.view.ViewCompat (window-insets parts).
package androidx.core.view;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    /** Per-view compat state (ViewCompat's sViewPropertyAnimatorMap). */
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        return new WindowInsetsCompat(view.onApplyWindowInsets(insets.insets));
    }
}
