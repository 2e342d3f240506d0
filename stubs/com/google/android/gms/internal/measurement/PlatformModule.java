// Stand-in for the measurement interpreter's "internal.platform" module: registered under that name, with nothing in it here.
package com.google.android.gms.internal.measurement;

public final class PlatformModule {
}
