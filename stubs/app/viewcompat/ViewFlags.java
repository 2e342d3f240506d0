// Stand-in for ViewCompat.getWindowSystemUiVisibility.
package app.viewcompat;

import android.view.View;

public final class ViewFlags {
    public static int getWindowSystemUiVisibility(View view) {
        return view.getWindowSystemUiVisibility();
    }
}
