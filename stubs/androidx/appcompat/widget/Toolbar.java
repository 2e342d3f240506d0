// Stand-in for androidx.appcompat.widget.Toolbar.
package androidx.appcompat.widget;

import android.content.Context;
import android.support.v4.media.session.p_2;
import android.util.AttributeSet;

import java.util.concurrent.CopyOnWriteArrayList;

import menu.ExpandedItemPresenter;

/**
 * A framework Toolbar with the appcompat parts the menu code reads: its menu view, menu host and
 * expanded item.
 */
public class Toolbar extends android.widget.Toolbar {
    public ActionMenuView a;
    /** Menu host; c holds its menu providers. */
    public final p_2 G = new p_2();
    public ExpandedItemPresenter L;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        G.c = new CopyOnWriteArrayList();
    }
}
