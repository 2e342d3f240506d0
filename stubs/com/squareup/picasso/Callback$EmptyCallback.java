// Stand-in for Picasso's Callback.EmptyCallback: the image pager's pages need nothing done when a load ends.
package com.squareup.picasso;

import com.squareup.picasso.Callback;

public final class Callback$EmptyCallback implements Callback {
    public final int kind;

    public Callback$EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void updateVisibility() {
    }
}
