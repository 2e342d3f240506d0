// Stand-in for a widget's SavedState: an androidx AbsSavedState subclass read from a Parcel.
package app.widget;

import android.os.Parcel;

import app.state.ParcelState;

public class WidgetState extends ParcelState {
    public WidgetState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
