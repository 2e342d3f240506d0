// Stand-in for androidx.core.internal.view.SupportMenu.
package menu;

import android.view.Menu;

public interface MenuModel extends Menu {
}
