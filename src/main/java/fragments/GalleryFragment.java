/*
 * Shows the store's events in a grid and opens a tapped event's image in a full-screen zoomable
 * dialog. The item list is reassigned from ContentStore on every resume and on each success
 * broadcast handled by the base class. onItemClick() reads the list by position.
 */
package fragments;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.data.ContentStore;
import app.data.Event;
import app.data.EventDispatcher;
import app.feed.FeedUtils;
import app.ui.ContentListAdapter;

import hu.telmebex.util.ZoomageViewEx;
import hu.welridex.dque.R;

import java.util.ArrayList;

public class GalleryFragment extends DataUpdateFragment implements AdapterView.OnItemClickListener {

    /**
     * Holds the store's own list object, not a copy, so it reflects the store's contents as of the
     * last notify.
     */
    public ArrayList<Event> items;
    /**
     * Built with type 1 and this fragment; CopyClickListener casts that source back to
     * GalleryFragment.
     */
    public final ContentListAdapter adapter = new ContentListAdapter(1, this);

    @Override
    public final void onDataUpdated() {
        this.items = (ArrayList) ContentStore.getInstance(this.getActivity()).events;
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_gallery, viewGroup, false);
        GridView gridView  = (GridView) view.findViewById(R.id.gridview);
        gridView.setOnItemClickListener(this);
        gridView.setEmptyView(view.findViewById(R.id.inc_no_data));
        gridView.setAdapter(this.adapter);
        return view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Event item = this.items.get(position);
        // Events without an image URL do nothing on tap.
        if (item.imageUrl != null) {
            Dialog dialog = new Dialog(this.getActivity(), R.style.FullScreenDialogStyle);
            ViewGroup layout = (ViewGroup) this.getActivity().getLayoutInflater().inflate(R.layout.fullscreen_image, null);
            ZoomageViewEx imageView = (ZoomageViewEx) layout.findViewById(R.id.zoom_image_view);
            // Built with type 2 and the dialog layout, and passed to into() as the load callback.
            EventDispatcher callback = new EventDispatcher(2, layout);
            RequestCreator request = Picasso.get().load(item.imageUrl.toString());
            // With no placeholder and no fade, the zoom view stays empty until the image arrives.
            request.placeholder = null;
            request.configure();
            request.skipFade = true;
            request.into(imageView, callback);
            ((ImageButton) layout.findViewById(R.id.button_close)).setOnClickListener(new DismissClickListener(dialog, 0));
            dialog.setContentView(layout);
            // The back key also closes the dialog.
            dialog.setCancelable(true);
            // Applied to the dialog's window before show().
            FeedUtils.setWindowInsetsListener(dialog.getWindow());
            dialog.show();
        }
    }

    @Override
    public final void onResume() {
        // Reloads on every resume so data fetched while hidden appears.
        this.mCalled = true;
        this.onDataUpdated();
    }
}
