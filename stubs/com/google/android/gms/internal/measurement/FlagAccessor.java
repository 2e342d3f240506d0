// Stand-in for a Play services flag accessor: loads the flag set.
package com.google.android.gms.internal.measurement;

public final class FlagAccessor {
    /** Reads the flag set; this stand-in has nothing to load. */
    public static void load() {
    }
}
