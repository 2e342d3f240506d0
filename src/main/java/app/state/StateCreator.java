/*
 * Rebuilds saved view state objects from parcels for the Android Parcelable mechanism; each
 * instance serves a single state class, chosen by an int fixed in the constructor.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;

import app.layout.LayoutState;
import app.widget.WidgetState;

/**
 * The kind chosen at construction picks both the type built and the array type. Kinds 0 to 2 are
 * fixed, and any other kind builds Toolbar.SavedState.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    /**
     * Kind 0 reads one nested parcelable, requires it to be null and returns the shared
     * EMPTY_STATE rather than a new object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ParcelState.EMPTY_STATE;
            case 1:
                return new LayoutState(parcel, classLoader);
            case 2:
                return new WidgetState(parcel, classLoader);
            default:
                return new Toolbar.SavedState(parcel, classLoader);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelState[size];
            case 1:
                return new LayoutState[size];
            case 2:
                return new WidgetState[size];
            default:
                return new Toolbar.SavedState[size];
        }
    }

    /**
     * Dispatches the same way as the two-argument overload, but with a null class loader, so
     * nested state is read without a caller-supplied loader.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClassLoader classLoader = null;
        switch (this.kind) {
            case 0:
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ParcelState.EMPTY_STATE;
            case 1:
                return new LayoutState(parcel, classLoader);
            case 2:
                return new WidgetState(parcel, classLoader);
            default:
                return new Toolbar.SavedState(parcel, classLoader);
        }
    }

    public StateCreator(int kind) {
        this.kind = kind;
    }
}
