/*
 * Reads a Serializable extra through the class-checked getSerializableExtra overload that API 33
 * added.
 */
package compat;

import android.content.Intent;

import app.data.Gallery;

/**
 * Typed reads of the app's Intent extras (API 33 and up).
 */
public final class IntentExtras {
    /** The album sent as "galleryItem", or null when it is missing or not a Gallery. */
    public static Gallery getGalleryItem(Intent intent) {
        return intent.getSerializableExtra("galleryItem", Gallery.class);
    }
}
