// Stand-in for the measurement interpreter's "require" function (obfuscated name p4).
package com.google.android.gms.internal.measurement;

public final class p4 extends o_2 {
    /** The modules it loads from. */
    public final o2_2 modules;

    public p4(o2_2 modules) {
        this.modules = modules;
    }
}
