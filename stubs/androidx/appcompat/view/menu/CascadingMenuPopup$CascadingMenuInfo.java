// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (obfuscated i.e_2).
package androidx.appcompat.view.menu;

public final class CascadingMenuPopup$CascadingMenuInfo {
    /** The menu shown by this cascade level. */
    public MenuBuilder menu;
}
