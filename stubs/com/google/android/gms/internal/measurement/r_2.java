// Stand-in for the measurement interpreter's undefined value (obfuscated name r_2).
package com.google.android.gms.internal.measurement;

public final class r_2 implements n_2 {
    @Override
    public String b() {
        return "undefined";
    }
}
