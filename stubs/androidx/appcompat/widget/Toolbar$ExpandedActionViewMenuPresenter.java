// Stand-in for androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter.
package androidx.appcompat.widget;
import menu.ExpandableMenuItem;


public final class Toolbar$ExpandedActionViewMenuPresenter {
    /** The item whose action view is expanded, or null. */
    public ExpandableMenuItem expandedItem;
}
