// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (obfuscated i.n_2).
package androidx.appcompat.view.menu;

import android.view.MenuItem;

public interface MenuItemImpl extends MenuItem {
}
