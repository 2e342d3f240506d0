// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl: the fields its callbacks read and the panel-closing calls.
package app.compat;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegateImpl;

import app.menu.MenuModel;

public class WindowDelegate {
    public Context context;
    public Window window;
    public ViewGroup subDecor;
    public View actionModeView;
    public View statusGuard;
    public Rect tempRect1;
    public Rect tempRect2;
    public boolean overlayActionMode;
    public boolean hasActionBar;
    public boolean destroyed;
    public AppCompatDelegateImpl.PanelFeatureState[] panels;

    /** Tells the window callback that the panel closed, unless destroyed. */
    public void callOnPanelClosed(int featureId, AppCompatDelegateImpl.PanelFeatureState panel, MenuModel menu) {
        Window.Callback callback = window.getCallback();
        if (!destroyed && callback != null) {
            callback.onPanelClosed(featureId, menu != null ? menu : panel.menu);
        }
    }

    /**
     * This only fires the callback; AppCompatDelegateImpl.closePanel also removes the panel's view
     * from the WindowManager and clears its open state.
     */
    public void closePanel(AppCompatDelegateImpl.PanelFeatureState panel, boolean doCallback) {
        if (doCallback) {
            callOnPanelClosed(panel.featureId, panel, panel.menu);
        }
    }
}
