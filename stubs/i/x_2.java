// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback (obfuscated i.x_2).
package i;

public interface x_2 {
    void a(l_2 menu, boolean allMenusAreClosing);

    boolean g(l_2 subMenu);
}
