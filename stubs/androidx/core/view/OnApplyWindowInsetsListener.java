// Stand-in for androidx.core.view.OnApplyWindowInsetsListener: hears the insets applied to a view.
package androidx.core.view;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
