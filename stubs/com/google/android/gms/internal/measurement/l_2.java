// Stand-in for the measurement interpreter's null value (obfuscated name l_2).
package com.google.android.gms.internal.measurement;

public final class l_2 implements n_2 {
    @Override
    public String b() {
        return "";
    }
}
