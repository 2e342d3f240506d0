// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback.
package app.menu;

public interface MenuPresenterCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onSubMenuSelected(MenuModel menu);
}
