// Stand-in for the Firebase GlobalLibraryVersionRegistrar.
package com.google.firebase.platforminfo;

public final class GlobalLibraryVersionRegistrar {
    public static GlobalLibraryVersionRegistrar instance;
    public final int kind;

    public GlobalLibraryVersionRegistrar(int kind) {
        this.kind = kind;
    }
}
