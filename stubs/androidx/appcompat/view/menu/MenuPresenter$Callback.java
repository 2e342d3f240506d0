// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (obfuscated i.x_2).
package androidx.appcompat.view.menu;

public interface MenuPresenter$Callback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
