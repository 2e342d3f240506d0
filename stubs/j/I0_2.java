// Stand-in for androidx.appcompat.widget.MenuItemHoverListener (obfuscated j.I0_2).
package j;

import i.l_2;
import i.n_2;

public interface I0_2 {
    void e(l_2 menu, n_2 item);

    void h(l_2 menu, n_2 item);
}
