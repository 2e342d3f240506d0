// Stand-in for a layout's SavedState: an androidx AbsSavedState subclass read from a Parcel.
package app.layout;

import android.os.Parcel;

import app.state.ParcelState;

public class LayoutState extends ParcelState {
    public LayoutState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
