// Stand-in for androidx.core.view.OnApplyWindowInsetsListener.
package app.viewcompat;

import android.view.View;

public interface InsetsListener {
    ViewInsets onApplyInsets(View view, ViewInsets insets);
}
