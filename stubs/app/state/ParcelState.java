// Stand-in for androidx.customview.view.AbsSavedState; EMPTY_STATE comes from the framework class.
package app.state;

import android.os.Parcel;
import android.view.AbsSavedState;

public class ParcelState extends AbsSavedState {
    public ParcelState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
