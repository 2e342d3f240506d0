// Stand-in for Picasso's Callback: told when a load into a view ends.
package com.squareup.picasso;

/**
 * updateVisibility is called on success, where Picasso calls onSuccess().
 */
public interface Callback {
    /** The image is in the view. */
    void updateVisibility();

    /** The load failed. */
    default void onError(Exception error) {
    }

    // Stand-in for Picasso's Callback.EmptyCallback: the image pager's pages need nothing done when a load ends.
    public static final class EmptyCallback implements Callback {
        public final int kind;

        public EmptyCallback(int kind) {
            this.kind = kind;
        }

        @Override
        public void updateVisibility() {
        }
    }
}
