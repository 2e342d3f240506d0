// Stand-in for androidx.appcompat.widget.Toolbar: a framework Toolbar with its menu view, menu host and expanded item.
package androidx.appcompat.widget;

import android.content.Context;
import android.os.Parcel;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.AttributeSet;

import app.state.ParcelState;

import menu.ExpandableMenuItem;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A framework Toolbar with the appcompat parts the menu code reads: its menu view, menu host and
 * expanded item.
 */
public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView mMenuView;
    /** Menu host; second holds its menu providers. */
    public final MultiRoleHolder mMenuHostHelper = new MultiRoleHolder();
    public ExpandedActionViewMenuPresenter mExpandedMenuPresenter;

    /**
     * Only this two-argument constructor exists here, and the class extends the framework Toolbar,
     * whereas the library's Toolbar extends ViewGroup directly and also has one- and
     * three-argument constructors.
     */
    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMenuHostHelper.second = new CopyOnWriteArrayList();
    }

    // Stand-in for androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter.
    public static final class ExpandedActionViewMenuPresenter {
        /** The item whose action view is expanded, or null. */
        public ExpandableMenuItem expandedItem;
    }

    // Stand-in for androidx.appcompat.widget.Toolbar.SavedState.
    public static class SavedState extends ParcelState {
        public SavedState(Parcel source, ClassLoader loader) {
            super(source, loader);
        }
    }
}
