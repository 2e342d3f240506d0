// Stand-in for a layout's saved state (androidx AbsSavedState subclass).
package app.layout;

import android.os.Parcel;

import app.state.ParcelState;

public class LayoutState extends ParcelState {
    public LayoutState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
