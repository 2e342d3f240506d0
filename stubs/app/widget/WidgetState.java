// Stand-in for a widget's saved state (androidx AbsSavedState subclass).
package app.widget;

import android.os.Parcel;

import app.state.ParcelState;

public class WidgetState extends ParcelState {
    public WidgetState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
