/*
 * Caches row views: child rows fill titleText and durationText, group rows titleText and
 * imageView.
 */
package app.podcast.ui;

import android.widget.TextView;

import hu.telmebex.util.ImageViewEx;

public final class ViewHolder {
    public TextView titleText;
    public TextView durationText;
    public ImageViewEx imageView;
}
