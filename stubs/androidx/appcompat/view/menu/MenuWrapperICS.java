// Stand-in for androidx.appcompat.view.menu.MenuWrapperICS: a framework Menu over a support menu.
package androidx.appcompat.view.menu;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.core.internal.view.SupportMenu;

public final class MenuWrapperICS implements Menu {
    public final Context context;
    public final SupportMenu wrapped;

    public MenuWrapperICS(Context context, SupportMenu wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    /**
     * Items and submenus come back unwrapped from the support menu; the same holds for findItem
     * and getItem. The library wraps each item in a MenuItemWrapperICS and each submenu in a
     * SubMenuWrapperICS.
     */
    @Override public MenuItem add(CharSequence a) { return wrapped.add(a); }
    @Override public MenuItem add(int a) { return wrapped.add(a); }
    @Override public MenuItem add(int a, int b, int c, CharSequence d) { return wrapped.add(a, b, c, d); }
    @Override public MenuItem add(int a, int b, int c, int d) { return wrapped.add(a, b, c, d); }
    @Override public SubMenu addSubMenu(CharSequence a) { return wrapped.addSubMenu(a); }
    @Override public SubMenu addSubMenu(int a) { return wrapped.addSubMenu(a); }
    @Override public SubMenu addSubMenu(int a, int b, int c, CharSequence d) { return wrapped.addSubMenu(a, b, c, d); }
    @Override public SubMenu addSubMenu(int a, int b, int c, int d) { return wrapped.addSubMenu(a, b, c, d); }
    @Override public int addIntentOptions(int a, int b, int c, ComponentName d, Intent[] e, Intent f, int g, MenuItem[] h) { return wrapped.addIntentOptions(a, b, c, d, e, f, g, h); }
    @Override public void removeItem(int a) { wrapped.removeItem(a); }
    @Override public void removeGroup(int a) { wrapped.removeGroup(a); }
    @Override public void clear() { wrapped.clear(); }
    @Override public void setGroupCheckable(int a, boolean b, boolean c) { wrapped.setGroupCheckable(a, b, c); }
    @Override public void setGroupVisible(int a, boolean b) { wrapped.setGroupVisible(a, b); }
    @Override public void setGroupEnabled(int a, boolean b) { wrapped.setGroupEnabled(a, b); }
    @Override public boolean hasVisibleItems() { return wrapped.hasVisibleItems(); }
    @Override public MenuItem findItem(int a) { return wrapped.findItem(a); }
    @Override public int size() { return wrapped.size(); }
    @Override public MenuItem getItem(int a) { return wrapped.getItem(a); }
    @Override public void close() { wrapped.close(); }
    @Override public boolean performShortcut(int a, KeyEvent b, int c) { return wrapped.performShortcut(a, b, c); }
    @Override public boolean isShortcutKey(int a, KeyEvent b) { return wrapped.isShortcutKey(a, b); }
    @Override public boolean performIdentifierAction(int a, int b) { return wrapped.performIdentifierAction(a, b); }
    @Override public void setQwertyMode(boolean a) { wrapped.setQwertyMode(a); }
}
