// Stand-in for androidx.core.internal.view.SupportMenu: the support Menu interface.
package androidx.core.internal.view;

import android.view.Menu;

public interface SupportMenu extends Menu {
}
