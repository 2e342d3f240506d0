// Stand-in for the measurement interpreter's function value (obfuscated name o_2).
package com.google.android.gms.internal.measurement;

public class o_2 implements n_2 {
    @Override
    public String b() {
        return "function";
    }
}
