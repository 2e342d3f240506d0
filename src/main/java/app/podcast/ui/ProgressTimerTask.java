/*
 * Runs on the Timer's thread at each tick scheduled by PlayerController. It reads duration and
 * position only while bound and playing, then hands them to a ProgressUpdater on the UI thread,
 * because views may be changed only there.
 */
package app.podcast.ui;

import java.util.TimerTask;

/** Polls the player and posts the current position to the UI thread. */
public final class ProgressTimerTask extends TimerTask {
    public final PlayerController controller;

    public ProgressTimerTask(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        final PlayerController controller = this.controller;
        if (controller.bound && controller.service.isPlaying()) {
            int totalDuration = (int) controller.service.itemDuration;
            int currentPosition = controller.service.queryPosition();
            controller.activity.runOnUiThread(new ProgressUpdater(this, currentPosition, totalDuration));
        }
    }
}
