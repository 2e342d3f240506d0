// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder.
package app.menu;

import android.view.MenuItem;

public abstract class SubMenuModel implements MenuModel {
    public MenuModel parentMenu;
    /** The item that opens this submenu. */
    public MenuItem item;

    @Override
    public MenuModel root() {
        return parentMenu.root();
    }
}
