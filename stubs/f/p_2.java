// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (obfuscated name f.p_2).
package f;

import android.view.Window;

/** The delegate's window (f_3) and its menu-closing hook. */
public class p_2 {
    public Window f_3;

    /** Called when the menu is closing (checkCloseActionMenu); nothing to close here. */
    public void i(i.l_2 menu) {
    }
}
