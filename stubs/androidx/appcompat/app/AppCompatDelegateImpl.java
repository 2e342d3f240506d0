// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: the delegate's window and menu-closing hook.
package androidx.appcompat.app;

import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

import app.menu.MenuModel;

/** The delegate's window and its menu-closing hook. */
public class AppCompatDelegateImpl {
    public Window mWindow;

    /** Called when the menu is closing (checkCloseActionMenu); nothing to close here. */
    public void checkCloseActionMenu(MenuBuilder menu) {
    }

    // Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.PanelFeatureState.
    public static final class PanelFeatureState {
        public int featureId;
        public MenuModel menu;
    }
}
