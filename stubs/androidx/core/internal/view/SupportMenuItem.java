// Stand-in for androidx.core.internal.view.SupportMenuItem: the support MenuItem interface.
package androidx.core.internal.view;

import android.view.MenuItem;

public interface SupportMenuItem extends MenuItem {
}
