// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback: told when a menu closes or a submenu opens.
package app.menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel menu);
}
