// Stand-in for the datatransport dagger Factory: gives one object.
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory {
    Object get();
}
