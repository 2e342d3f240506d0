// Stand-in for Picasso's DeferredRequestCreator: never made, since the loader sizes fit requests from the view when they are bound.
package com.squareup.picasso;

public final class DeferredRequestCreator {
}
