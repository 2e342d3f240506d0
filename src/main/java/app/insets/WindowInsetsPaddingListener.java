/*
 * Pads a view so its content clears the status bar at the top and the navigation bar at the bottom
 * whenever insets are applied.
 */
package app.insets;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsPaddingListener
        implements View.OnApplyWindowInsetsListener {

    @Override
    public WindowInsets onApplyWindowInsets(
            final View view,
            final WindowInsets windowInsets
    ) {
        final Insets statusBarInsets =
                windowInsets.getInsets(WindowInsets.Type.statusBars());
        final Insets navigationBarInsets =
                windowInsets.getInsets(WindowInsets.Type.navigationBars());
        // Overwrites all four sides on each call, so left and right padding set elsewhere become
        // zero.
        view.setPadding(
                /* left   = */ 0,
                /* top    = */ statusBarInsets.top,
                /* right  = */ 0,
                /* bottom = */ navigationBarInsets.bottom
        );
        // Returns the insets unchanged rather than consumed.
        return windowInsets;
    }
}
