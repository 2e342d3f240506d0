/*
 * Supplies an expandable list in which each group is a Channel from channels and its children are
 * that channel's items, shown as title and duration rows. Views are recycled through a ViewHolder
 * kept in each row's tag, and the row equal to currentItem is tinted. inflater must be set before
 * the list asks for views, because every inflate reads it directly.
 */
package app.podcast.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import app.feed.Channel;
import app.feed.FeedItem;

import hu.telmebex.util.ImageViewEx;
import hu.welridex.dque.R;

import java.util.ArrayList;

public final class EpisodeListAdapter extends BaseExpandableListAdapter {
    public LayoutInflater inflater;
    /**
     * Raw list, and every element is cast to Channel, so anything else stored here fails with
     * ClassCastException when it is read.
     */
    public ArrayList channels = new ArrayList<>();
    /**
     * Episode to highlight; null highlights no row, since equals with null is false.
     */
    public FeedItem currentItem;

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return ((Channel) this.channels.get(groupPosition)).items.get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Group 2, child 5 gives 1 + 2000 + 5 = 2006.
        return 1 + (groupPosition * 1000) + childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A fresh row is inflated only when no recycled view is offered, and its holder is stored
        // as the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.podcast_episode_list_item, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.titleText);
            holder.durationText = (TextView) convertView.findViewById(R.id.durationText);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        FeedItem item = (FeedItem) this.getChild(groupPosition, childPosition);
        // The background is set in both branches because a recycled row may still carry the
        // highlight from the episode it showed before.
        if (item.equals(this.currentItem)) {
            // Alpha 64 of 255 gives white at about a quarter opacity.
            convertView.setBackgroundColor(Color.argb(64, 255, 255, 255));
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }
        holder.titleText.setText(item.title);
        holder.durationText.setText(item.duration);
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        return ((Channel) this.channels.get(groupPosition)).items.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.channels.get(groupPosition);
    }

    @Override
    public final int getGroupCount() {
        return this.channels.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Group 3 gets 3000, one below its first child's id, 3001.
        return groupPosition * 1000;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.podcast_episode_list_group, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.titleText = (TextView) convertView.findViewById(R.id.groupTitleText);
            holder.imageView = (ImageViewEx) convertView.findViewById(R.id.imageView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        Channel podcast = (Channel) this.channels.get(groupPosition);
        holder.titleText.setText(podcast.title);
        holder.imageView.loadImage(podcast.imageUrl, null);
        return convertView;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
