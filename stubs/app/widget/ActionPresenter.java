// Stand-in for androidx.appcompat.widget.ActionMenuPresenter.
package app.widget;

import android.widget.PopupWindow;

import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;

public class ActionPresenter {
    public MenuPresenterCallback callback;
    public MenuModel menu;
    /** The overflow menu's popup, once made. */
    public PopupWindow overflowPopup;

    public boolean isOverflowShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
