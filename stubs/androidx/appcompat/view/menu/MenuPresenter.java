// Stand-in for androidx.appcompat.view.menu.MenuPresenter: a holder for the nested type the code uses.
package androidx.appcompat.view.menu;

public interface MenuPresenter {
    // Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback.
    public interface Callback {
        void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

        boolean onOpenSubMenu(MenuBuilder subMenu);
    }
}
