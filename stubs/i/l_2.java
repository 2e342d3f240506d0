// Stand-in for androidx.appcompat.view.menu.MenuBuilder (obfuscated i.l_2).
package i;

import android.view.Menu;

public interface l_2 extends Menu {
}
