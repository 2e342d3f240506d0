package app.podcast.ui;

import android.os.SystemClock;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.media.session.p_2;

import app.feed.FeedItem;

import hu.welridex.dque.media.PodcastPlayerService;

import java.util.ArrayList;

/**
 * Maps media session commands onto the player service.
 */
public final class SessionCallback extends android.support.v4.media.session.j_2 {
    public final PodcastPlayerService service;

    public SessionCallback(PodcastPlayerService service) {
        this.service = service;
    }

    @Override
    public final void b(final String action) {
        // Custom actions skip 15 seconds forward or back; unknown actions are ignored.
        if ("hu.telmebex.djapp.CUSTOM_ACTION_FORWARD".equals(action)) {
            PodcastPlayerService.seekBy(service, 15000);
        } else
            if ("hu.telmebex.djapp.CUSTOM_ACTION_REWIND".equals(action)) {
                PodcastPlayerService.seekBy(service, -15000);
            }
    }

    @Override
    public final void c() {
        PodcastPlayerService.seekBy(service, 15000);
    }

    @Override
    public final void d() {
        service.pausePlayback();
    }

    @Override
    public final void e() {
        service.requestFocusAndStart();
    }

    @Override
    public final void f() {
        PodcastPlayerService.seekBy(service, -15000);
    }

    @Override
    public final void g(long pos) {
        // The cast to int truncates positions beyond the int range of milliseconds.
        service.seekTo((int) pos);
    }

    @Override
    public final void h() {
        service.playNextItem();
    }

    @Override
    public final void i() {
        var svc = service;
        try {
            // Steps back with wrap-around: index 0 goes to the last item, and an item not in the
            // list (index -1) does too.
            int i = svc.podcast.items.indexOf(svc.currentItem) - 1;
            if (i < 0) {
                i =
                        svc.podcast.items.size() - 1;
            }
            FeedItem it = (FeedItem) svc.podcast.items.get(i);
            svc.releasePlayer();
            svc.selectItem(it);
            svc.requestFocusAndStart();
        } catch (Exception ignored) {}
    }

    @Override
    public final void j() {
        // Stopping releases the player, then publishes a stopped state with an unknown position
        // and no custom actions.
        service.releasePlayer();
        p_2 ses = service.mediaSession;
        ArrayList custAcs = new ArrayList<>();
        PlaybackStateCompat stat = new PlaybackStateCompat(
                PlaybackStateCompat.STATE_STOPPED,
                PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                0,
                1,
                888L,
                PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR,
                null,
                SystemClock.elapsedRealtime(),
                custAcs,
                PlaybackStateCompat.ACTIVE_QUEUE_ITEM_ID_UNKNOWN,
                null);
        ses.B(stat);
    }
}
