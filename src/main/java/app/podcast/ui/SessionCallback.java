/*
 * Turns media session commands into calls on the player service. Play, pause, seek and skip-next
 * go straight to service methods, and fast-forward, rewind and the two custom actions move by
 * 15000 either way through seekBy. Skip-previous picks the earlier item itself, wrapping around
 * the list, and stop releases the player and publishes a stopped state. Every call reaches the
 * same service instance given at construction.
 */
package app.podcast.ui;

import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import app.feed.FeedItem;

import hu.welridex.dque.media.PodcastPlayerService;

import java.util.ArrayList;

public final class SessionCallback extends MediaSessionCompat.Callback {
    public final PodcastPlayerService service;

    public SessionCallback(PodcastPlayerService service) {
        this.service = service;
    }

    @Override
    public final void onCustomAction(final String action) {
        // These action strings match the custom rewind and forward buttons that the playing state
        // publishes, so a tap on either comes back here; any other action is ignored.
        if ("hu.telmebex.djapp.CUSTOM_ACTION_FORWARD".equals(action)) {
            PodcastPlayerService.seekBy(service, 15000);
        } else
            if ("hu.telmebex.djapp.CUSTOM_ACTION_REWIND".equals(action)) {
                PodcastPlayerService.seekBy(service, -15000);
            }
    }

    @Override
    public final void onFastForward() {
        PodcastPlayerService.seekBy(service, 15000);
    }

    @Override
    public final void onPause() {
        service.pausePlayback();
    }

    @Override
    public final void onPlay() {
        service.requestFocusAndStart();
    }

    @Override
    public final void onRewind() {
        PodcastPlayerService.seekBy(service, -15000);
    }

    @Override
    public final void onSeekTo(long pos) {
        // The long position is narrowed to int, so a value above Integer.MAX_VALUE would wrap to a
        // wrong position.
        service.seekTo((int) pos);
    }

    @Override
    public final void onSkipToNext() {
        service.playNextItem();
    }

    @Override
    public final void onSkipToPrevious() {
        var svc = service;
        try {
            // Wraps to the end: with five items and the current one at index 0, i becomes -1 and
            // then 4. An item not in the list gives -2, which also wraps to the last item.
            int i = svc.podcast.items.indexOf(svc.currentItem) - 1;
            if (i < 0) {
                i =
                        svc.podcast.items.size() - 1;
            }
            // An empty list makes i equal -1 and get throws; that, or a missing podcast, is
            // swallowed below and nothing changes.
            FeedItem item = svc.podcast.items.get(i);
            // The old player is released before the new item is selected and started, so two
            // players never run at once.
            svc.releasePlayer();
            svc.selectItem(item);
            svc.requestFocusAndStart();
        } catch (Exception ignored) {}
    }

    @Override
    public final void onStop() {
        service.releasePlayer();
        MediaSessionCompat session = service.mediaSession;
        // The empty action list drops the rewind and forward buttons from the stopped state.
        ArrayList customActions = new ArrayList<>();
        PlaybackStateCompat state = new PlaybackStateCompat(
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                0,
                1,
                888L,
                PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR,
                null,
                SystemClock.elapsedRealtime(),
                customActions,
                PlaybackStateCompat.ACTIVE_QUEUE_ITEM_ID_UNKNOWN,
                null);
        session.setPlaybackState(state);
    }
}
