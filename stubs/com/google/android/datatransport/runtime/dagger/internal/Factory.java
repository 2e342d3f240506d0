// Stand-in for the datatransport dagger Factory.
package com.google.android.datatransport.runtime.dagger.internal;

public interface Factory {
    Object get();
}
