/*
 * Backs a ListView with a list rebuilt from ContentStore on every resume and on each success
 * broadcast handled by the base class. Taps are routed by item type to an external video view, a
 * gallery activity or the channel page.
 */
package fragments;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import hu.welridex.dque.GalleryAlbumActivity;
import hu.welridex.dque.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

import app.data.ContentStore;
import app.data.FeedItem;
import app.ui.ContentListAdapter;

/**
 * Uploads and galleries, newest first, plus one trailing entry for the channel itself. Taps open
 * a video, a gallery album or the channel.
 */
public class ChannelListFragment extends DataUpdateFragment implements AdapterView.OnItemClickListener {

    /**
     * Set in onCreateView(). Its empty view shows while the adapter reports no rows.
     */
    public ListView listView;
    /**
     * Replaced, not cleared, in onDataUpdated(). onItemClick() indexes it by the tapped row, so
     * row positions must match this list's order.
     */
    public ArrayList<FeedItem> items;
    /**
     * Built with type 2 and this fragment; notifyDataSetChanged() is the only refresh signal this
     * class sends it.
     */
    public final ContentListAdapter adapter = new ContentListAdapter(2, this);

    @Override
    public final void onDataUpdated() {
        // A new list is built on each update. It copies the store's uploads and galleries, sorts
        // them newest first and appends a synthetic channel entry last, marked by the description
        // "youtubeChannel" and dated now.
        FeedItem youTubeChannel = new FeedItem();
        youTubeChannel.title = this.getContext().getResources().getString(R.string.youtube_channel_title);
        youTubeChannel.description = "youtubeChannel";
        youTubeChannel.date = new Date();
        (this.items = new ArrayList()).addAll((ArrayList) ContentStore.getInstance(this.getActivity()).uploads);
        this.items.addAll(ContentStore.getInstance(this.getActivity()).galleries);
        // Sorting uses FeedItem's natural order. The channel entry is added after the sort, so it
        // stays last whatever its date.
        Collections.sort(this.items);
        this.items.add(youTubeChannel);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_list, viewGroup, false);
        this.listView = (ListView) view.findViewById(R.id.list);
        this.listView.setAdapter(this.adapter);
        this.listView.setOnItemClickListener(this);
        this.listView.setEmptyView(view.findViewById(R.id.inc_no_data));
        return view;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        FeedItem item = this.items.get(position);
        int type = item.type;
        // Type 2 items are videos. The id is the text after the last "v=" and before any '&'; for
        // example "watch?v=abc123&t=5" yields "abc123". With no "v=", lastIndexOf gives -1, so the
        // substring starts at index 1.
        if (type == 2) {
            String videoId = item.videoUrl.toString();
            videoId = videoId.substring(videoId.lastIndexOf("v=") + 2);
            int ampersand = videoId.indexOf(38);
            if (ampersand != -1) {
                videoId = videoId.substring(0, ampersand);
            }
            try {
                // The app scheme is tried first. If starting it throws, the web watch URL for the
                // same id is opened instead.
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("vnd.youtube://" + videoId)));
                return;
            } catch (Exception e) {
                this.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://www.youtube.com/watch?v=" + videoId)));
                return;
            }
        }
        // Type 1 items are galleries. The whole item is passed as the "galleryItem" extra, so
        // FeedItem must be storable in an intent.
        if (type == 1) {
            Intent intent = new Intent(this.getActivity(), GalleryAlbumActivity.class);
            intent.putExtra("galleryItem", item);
            this.startActivity(intent);
        } else if ("youtubeChannel".equals(item.description)) {
            this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.youtube.com/c/SampleChannelOfficial")));
        }

    }

    @Override
    public final void onResume() {
        // mCalled is set directly instead of calling super.onResume(); the framework checks this
        // flag after the callback returns.
        this.mCalled = true;
        this.onDataUpdated();
    }

}
