/*
 * Applies one polled position to the panel on the UI thread, as elapsed text and as a seek bar
 * percentage.
 */
package app.podcast.ui;

import app.data.TimeUtils;

public final class ProgressUpdater implements Runnable {
    public final ProgressTimerTask task;
    public final int position;
    public final int duration;

    public ProgressUpdater(ProgressTimerTask task, int position, int duration) {
        this.task = task;
        this.position = position;
        this.duration = duration;
    }

    @Override
    public final void run() {
        PlayerController controller = this.task.controller;
        int position = this.position;
        // A negative position leaves the elapsed text as it was.
        if (position > -1) {
            controller.elapsedText.setText(TimeUtils.formatDuration(position));
        }
        int duration = this.duration;
        // A zero duration skips the bar update, which avoids dividing by zero; a position of 30000
        // of 120000 gives 25.
        if (duration > 0) {
            controller.setSeekProgress((position * 100) / duration);
        }
    }
}
