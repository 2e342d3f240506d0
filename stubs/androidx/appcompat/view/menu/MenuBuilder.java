// Stand-in for androidx.appcompat.view.menu.MenuBuilder (obfuscated i.l_2).
package androidx.appcompat.view.menu;

import android.view.Menu;

public interface MenuBuilder extends Menu {
}
