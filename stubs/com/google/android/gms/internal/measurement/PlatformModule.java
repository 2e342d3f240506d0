// Stand-in for the measurement interpreter's "internal.platform" module (obfuscated name d0_2).
package com.google.android.gms.internal.measurement;

public final class PlatformModule {
}
