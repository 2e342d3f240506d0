/*
 * Links a PlayerController to PodcastPlayerService through the binder. On connect it stores the
 * service and sets bound before restoring, redrawing and starting the timer, since each of those
 * returns early while bound is false. A disconnect only clears bound, and the service reference
 * stays.
 */
package app.podcast.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import hu.welridex.dque.media.PodcastPlayerService;

public final class PlayerServiceConnection implements ServiceConnection {
    public final PlayerController controller;

    public PlayerServiceConnection(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        PodcastPlayerService player = ((LocalBinder) service).service;
        PlayerController controller = this.controller;
        controller.service = player;
        controller.bound = true;
        PlayerController.restoreSavedPodcast(controller);
        controller.updateUi();
        controller.startProgressTimer();
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        this.controller.bound = false;
    }
}
