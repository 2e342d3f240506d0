// Stand-in for androidx.core.view.WindowInsetsCompat (system-window insets of a WindowInsets).
package app.viewcompat;

import android.view.WindowInsets;

public final class ViewInsets {
    public final WindowInsets insets;

    public ViewInsets(WindowInsets insets) {
        this.insets = insets;
    }

    public int left() {
        return insets.getSystemWindowInsetLeft();
    }

    public int top() {
        return insets.getSystemWindowInsetTop();
    }

    public int right() {
        return insets.getSystemWindowInsetRight();
    }

    public int bottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public ViewInsets replace(int left, int top, int right, int bottom) {
        return new ViewInsets(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
