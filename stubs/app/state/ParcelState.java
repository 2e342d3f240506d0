// Stand-in for androidx.customview.view.AbsSavedState: a saved state read from a Parcel; EMPTY_STATE comes from the framework class.
package app.state;

import android.os.Parcel;
import android.view.AbsSavedState;

public class ParcelState extends AbsSavedState {
    public ParcelState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
