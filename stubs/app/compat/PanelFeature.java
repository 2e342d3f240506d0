// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.PanelFeatureState.
package app.compat;

import app.menu.MenuModel;

public final class PanelFeature {
    public int featureId;
    public MenuModel menu;
}
