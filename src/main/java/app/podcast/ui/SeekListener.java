/*
 * Handles the user dragging the seek bar. A touch stops the progress timer so that polling can't
 * move the thumb, and while dragging the elapsed label follows the thumb. On release the service
 * seeks to the chosen percentage of itemDuration.
 */
package app.podcast.ui;

import android.widget.SeekBar;

import app.data.TimeUtils;

public final class SeekListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerController controller;

    public SeekListener(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        PlayerController controller = this.controller;
        if (controller.bound) {
            // itemDuration is the total length. progress is a percentage of it, so
            // 25 of 200000 gives 50000.
            int totalDuration = (int) controller.service.itemDuration;
            controller.elapsedText.setText(TimeUtils.formatDuration((progress * totalDuration) / 100));
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        this.controller.cancelProgressTimer();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        PlayerController controller = this.controller;
        if (controller.bound) {
            int duration = (int) controller.service.itemDuration;
            if (duration > 0) {
                // Progress 50 of a 180000 duration seeks to 90000.
                controller.service.seekTo((seekBar.getProgress() * duration) / 100);
            } else {
                // With no known duration the thumb snaps back to 0 instead of seeking.
                controller.setSeekProgress(0);
            }
        }
    }
}
