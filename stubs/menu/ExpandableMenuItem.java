// Stand-in for androidx.appcompat.view.menu.MenuItemImpl: Toolbar's expanded item.
package menu;

import android.view.MenuItem;

public interface ExpandableMenuItem extends MenuItem {
}
