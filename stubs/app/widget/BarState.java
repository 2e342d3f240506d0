// Stand-in for androidx.appcompat.widget.Toolbar.SavedState.
package app.widget;

import android.os.Parcel;

import app.state.ParcelState;

public class BarState extends ParcelState {
    public BarState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
