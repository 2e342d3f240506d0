// Stand-in for ViewCompat.getRootWindowInsets.
package app.viewcompat;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

public final class RootInsetsReader {
    /** The insets dispatched to the view's root, or null when it is not attached. */
    public static WindowInsetsCompat getRootWindowInsets(View view) {
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : new WindowInsetsCompat(insets);
    }
}
