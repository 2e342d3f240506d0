// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (obfuscated i.n_2).
package i;

import android.view.MenuItem;

public interface n_2 extends MenuItem {
}
