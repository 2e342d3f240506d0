// Stand-in for androidx.appcompat.widget.Toolbar.SavedState.
package androidx.appcompat.widget;

import android.os.Parcel;

import app.state.ParcelState;

public class Toolbar$SavedState extends ParcelState {
    public Toolbar$SavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
