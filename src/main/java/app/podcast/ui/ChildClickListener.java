/*
 * Handles a tap on an episode row in the episode dialog. Unless that episode is already playing,
 * it starts the chosen channel and index on the service, closes the dialog and moves the adapter's
 * highlight to the new episode.
 */
package app.podcast.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ExpandableListView;

import app.feed.Channel;
import app.feed.FeedItem;

public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    public final PlayerController controller;

    public ChildClickListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long id) {
        PlayerController controller = this.controller;
        Channel channel = (Channel) controller.adapter.channels.get(groupPosition);
        FeedItem selectedItem = channel.items.get(childPosition);
        // Tapping the episode that is playing now returns false at once, so the dialog stays open
        // and playback continues.
        if (controller.bound && controller.service.isPlaying() && selectedItem == controller.service.currentItem) return false;
        // The old player is released before the new podcast and index are set and playback is
        // requested.
        controller.service.releasePlayer();
        controller.service.setPodcast(channel, childPosition);
        controller.service.requestFocusAndStart();
        Dialog dialog = controller.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (controller.bound) {
            controller.adapter.currentItem = selectedItem;
        }
        return true;
    }
}
