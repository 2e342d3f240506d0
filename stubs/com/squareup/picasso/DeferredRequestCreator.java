// Stand-in for Picasso's DeferredRequestCreator; the loader sizes fit requests from the view when they are bound, so nothing makes one.
package com.squareup.picasso;

public final class DeferredRequestCreator {
}
