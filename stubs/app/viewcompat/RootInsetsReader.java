// Stand-in for ViewCompat.getRootWindowInsets.
package app.viewcompat;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsReader {
    /** The insets dispatched to the view's root, or null when it is not attached. */
    public static ViewInsets read(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new ViewInsets(insets);
    }
}
