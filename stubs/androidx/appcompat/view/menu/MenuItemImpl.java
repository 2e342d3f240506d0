// Stand-in for androidx.appcompat.view.menu.MenuItemImpl: the support menu item type, a framework MenuItem here.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface MenuItemImpl extends MenuItem {
}
