// Stand-in for the Firebase LibraryVersion: the component type library versions are registered under.
package com.google.firebase.platforminfo;

public interface LibraryVersion {
}
