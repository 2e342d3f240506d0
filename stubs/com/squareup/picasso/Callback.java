// Stand-in for Picasso's Callback: told when a load into a view ends.
package com.squareup.picasso;

public interface Callback {
    /** The image is in the view. */
    void updateVisibility();

    /** The load failed. */
    default void onError(Exception error) {
    }
}
