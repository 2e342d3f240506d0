// Stand-in for androidx.appcompat.widget.Toolbar.ExpandedActionViewMenuPresenter.
package menu;

public final class ExpandedItemPresenter {
    /** The item whose action view is expanded, or null. */
    public ExpandableMenuItem expandedItem;
}
