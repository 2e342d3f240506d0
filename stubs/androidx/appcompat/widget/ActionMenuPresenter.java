// Stand-in for androidx.appcompat.widget.ActionMenuPresenter: the action menu's callback, menu and overflow popup.
package androidx.appcompat.widget;

import android.widget.PopupWindow;

import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;

public class ActionMenuPresenter {
    public MenuPresenterCallback callback;
    public MenuModel menu;
    /** The overflow menu's popup, once made. */
    public PopupWindow overflowPopup;

    public boolean isOverflowMenuShowing() {
        return overflowPopup != null && overflowPopup.isShowing();
    }
}
