/*
 * Plain holder for one grid cell's image, title text and icon views.
 */
package fragments;

import android.widget.ImageView;
import android.widget.TextView;

import hu.telmebex.util.ImageViewEx;

public final class ImageHolder {
    public ImageViewEx image;
    public TextView title;
    public ImageView icon;
}
