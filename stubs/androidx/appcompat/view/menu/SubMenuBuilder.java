// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder: a submenu with its parent menu and opening item.
package androidx.appcompat.view.menu;

import android.view.MenuItem;

import app.menu.MenuModel;

public abstract class SubMenuBuilder implements MenuModel {
    public MenuModel parentMenu;
    /** The item that opens this submenu. */
    public MenuItem item;

    @Override
    public MenuModel getRootMenu() {
        return parentMenu.getRootMenu();
    }
}
