// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl.PanelFeatureState.
package androidx.appcompat.app;

import app.menu.MenuModel;

public final class AppCompatDelegateImpl$PanelFeatureState {
    public int featureId;
    public MenuModel menu;
}
