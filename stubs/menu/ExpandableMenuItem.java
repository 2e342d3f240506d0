// Stand-in for androidx.appcompat.view.menu.MenuItemImpl as Toolbar's expanded item: a framework MenuItem here.
package menu;

import android.view.MenuItem;

public interface ExpandableMenuItem extends MenuItem {
}
