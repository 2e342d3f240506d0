// Stand-in for androidx.core.internal.view.SupportMenuItem.
package support;

import android.view.MenuItem;

public interface CompatMenuItem extends MenuItem {
}
