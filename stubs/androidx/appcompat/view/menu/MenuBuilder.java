// Stand-in for androidx.appcompat.view.menu.MenuBuilder: the support menu type, a framework Menu here.
package androidx.appcompat.view.menu;

import android.view.Menu;
import android.view.MenuItem;

import app.menu.MenuModel;

public interface MenuBuilder extends Menu {
    // Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback.
    public interface Callback {
        boolean onMenuItemSelected(MenuModel menu, MenuItem item);

        void onMenuModeChange(MenuModel menu);
    }
}
