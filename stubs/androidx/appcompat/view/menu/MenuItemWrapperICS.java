// Stand-in for androidx.appcompat.view.menu.MenuItemWrapperICS: a framework MenuItem over a support item.
package androidx.appcompat.view.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportMenuItem;

/**
 * Content description, tooltip, icon tint and the modifier-taking shortcut methods are not
 * overridden here, so the MenuItem interface defaults apply to them. The library's
 * MenuItemWrapperICS forwards each of them to the wrapped item.
 */
public final class MenuItemWrapperICS implements MenuItem {
    public final Context context;
    public final SupportMenuItem wrapped;

    public MenuItemWrapperICS(Context context, SupportMenuItem wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override public int getItemId() { return wrapped.getItemId(); }
    @Override public int getGroupId() { return wrapped.getGroupId(); }
    @Override public int getOrder() { return wrapped.getOrder(); }
    @Override public MenuItem setTitle(CharSequence a) { wrapped.setTitle(a); return this; }
    @Override public MenuItem setTitle(int a) { wrapped.setTitle(a); return this; }
    @Override public CharSequence getTitle() { return wrapped.getTitle(); }
    @Override public MenuItem setTitleCondensed(CharSequence a) { wrapped.setTitleCondensed(a); return this; }
    @Override public CharSequence getTitleCondensed() { return wrapped.getTitleCondensed(); }
    @Override public MenuItem setIcon(Drawable a) { wrapped.setIcon(a); return this; }
    @Override public MenuItem setIcon(int a) { wrapped.setIcon(a); return this; }
    @Override public Drawable getIcon() { return wrapped.getIcon(); }
    @Override public MenuItem setIntent(Intent a) { wrapped.setIntent(a); return this; }
    @Override public Intent getIntent() { return wrapped.getIntent(); }
    @Override public MenuItem setShortcut(char a, char b) { wrapped.setShortcut(a, b); return this; }
    @Override public MenuItem setNumericShortcut(char a) { wrapped.setNumericShortcut(a); return this; }
    @Override public char getNumericShortcut() { return wrapped.getNumericShortcut(); }
    @Override public MenuItem setAlphabeticShortcut(char a) { wrapped.setAlphabeticShortcut(a); return this; }
    @Override public char getAlphabeticShortcut() { return wrapped.getAlphabeticShortcut(); }
    @Override public MenuItem setCheckable(boolean a) { wrapped.setCheckable(a); return this; }
    @Override public boolean isCheckable() { return wrapped.isCheckable(); }
    @Override public MenuItem setChecked(boolean a) { wrapped.setChecked(a); return this; }
    @Override public boolean isChecked() { return wrapped.isChecked(); }
    @Override public MenuItem setVisible(boolean a) { wrapped.setVisible(a); return this; }
    @Override public boolean isVisible() { return wrapped.isVisible(); }
    @Override public MenuItem setEnabled(boolean a) { wrapped.setEnabled(a); return this; }
    @Override public boolean isEnabled() { return wrapped.isEnabled(); }
    @Override public boolean hasSubMenu() { return wrapped.hasSubMenu(); }
    /**
     * The submenu comes back unwrapped, unlike the library, which wraps it in a SubMenuWrapperICS.
     */
    @Override public SubMenu getSubMenu() { return wrapped.getSubMenu(); }
    /**
     * The listener is passed through as is, unlike the library, which wraps it so that the
     * listener receives this wrapper rather than the support item.
     */
    @Override public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener a) { wrapped.setOnMenuItemClickListener(a); return this; }
    @Override public ContextMenu.ContextMenuInfo getMenuInfo() { return wrapped.getMenuInfo(); }
    @Override public void setShowAsAction(int a) { wrapped.setShowAsAction(a); }
    @Override public MenuItem setShowAsActionFlags(int a) { wrapped.setShowAsActionFlags(a); return this; }
    @Override public MenuItem setActionView(View a) { wrapped.setActionView(a); return this; }
    @Override public MenuItem setActionView(int a) { wrapped.setActionView(a); return this; }
    @Override public View getActionView() { return wrapped.getActionView(); }
    @Override public MenuItem setActionProvider(ActionProvider a) { wrapped.setActionProvider(a); return this; }
    @Override public ActionProvider getActionProvider() { return wrapped.getActionProvider(); }
    @Override public boolean expandActionView() { return wrapped.expandActionView(); }
    @Override public boolean collapseActionView() { return wrapped.collapseActionView(); }
    @Override public boolean isActionViewExpanded() { return wrapped.isActionViewExpanded(); }
    @Override public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener a) { wrapped.setOnActionExpandListener(a); return this; }
}
