// Stand-in for androidx.core.view.ViewCompat (window-insets parts).
package app.viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** Per-view compat state (ViewCompat's sViewPropertyAnimatorMap). */
    public static final WeakHashMap viewMap = new WeakHashMap();

    /** Lets the view apply the insets itself and returns what it leaves. */
    public static ViewInsets applyInsets(View view, ViewInsets insets) {
        return new ViewInsets(view.onApplyWindowInsets(insets.insets));
    }
}
