// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup: its showing menus and submenu hover handler.
package androidx.appcompat.view.menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class CascadingMenuPopup {
    /** Posts the delayed submenu opens. */
    public Handler mSubMenuHoverHandler;
    /** The cascade levels that are showing, outermost first. */
    public final List<CascadingMenuInfo> mShowingMenus = new ArrayList<>();

    // Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo.
    public static final class CascadingMenuInfo {
        /** The menu shown by this cascade level. */
        public MenuBuilder menu;
    }
}
