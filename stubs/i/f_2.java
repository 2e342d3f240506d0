// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (obfuscated i.f_2).
package i;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class f_2 {
    /** Posts the delayed submenu opens. */
    public Handler f;
    /** The cascade levels that are showing, outermost first. */
    public final List<e_2> h = new ArrayList<>();
}
