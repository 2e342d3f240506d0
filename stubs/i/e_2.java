// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo (obfuscated i.e_2).
package i;

public final class e_2 {
    /** The menu shown by this cascade level. */
    public l_2 b;
}
