// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback.
package androidx.appcompat.view.menu;

import android.view.MenuItem;
import app.menu.MenuModel;

public interface MenuBuilder$Callback {
    boolean onMenuItemSelected(MenuModel menu, MenuItem item);

    void onMenuModeChange(MenuModel menu);
}
