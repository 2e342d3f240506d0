/*
 * Plain holder for one list row's container, image, page link, title and subtitle views.
 */
package fragments;

import android.view.ViewGroup;
import android.widget.TextView;

import hu.telmebex.util.ImageViewEx;

public final class ViewHolder {
    public ViewGroup container;
    public ImageViewEx image;
    public TextView pageLinkView;
    public TextView titleView;
    public TextView subtitleView;
}
