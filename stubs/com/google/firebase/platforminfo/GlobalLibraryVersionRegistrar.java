// Stand-in for the Firebase GlobalLibraryVersionRegistrar: the one registry of library versions.
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static GlobalLibraryVersionRegistrar instance;
    public final int kind;

    public GlobalLibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}
