// Stand-in for the Firebase LibraryVersion.
package com.google.firebase.platforminfo;

public interface LibraryVersion {
}
