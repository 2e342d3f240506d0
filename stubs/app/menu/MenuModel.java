// Stand-in for androidx.appcompat.view.menu.MenuBuilder as the window and toolbar callbacks see it: a Menu with its root and close.
package app.menu;

import android.view.Menu;

public interface MenuModel extends Menu {
    /** The top menu; a submenu answers its parent's root. */
    MenuModel getRootMenu();

    void close(boolean allMenusAreClosing);
}
