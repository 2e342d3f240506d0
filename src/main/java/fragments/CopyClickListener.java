package fragments;

import android.view.View;

import app.data.Event;
import app.ui.ContentListAdapter;

import links.LinkActions;

/**
 * Passes the item's page URL to LinkActions.handle with the gallery fragment's getContext(). The
 * adapter's fragment must be a GalleryFragment, or the cast throws.
 */
public final class CopyClickListener implements View.OnClickListener {

    public final ContentListAdapter owner;
    public final Event item;

    public CopyClickListener(ContentListAdapter owner, Event item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String pageUrl = item.pageUrl.toString();
        LinkActions.handle(((GalleryFragment) this.owner.source).getContext(), pageUrl);
    }
}
