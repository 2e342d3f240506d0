// Stand-in for the measurement interpreter's boolean value (obfuscated name e_2).
package com.google.android.gms.internal.measurement;

public final class e_2 implements n_2 {
    private final Boolean value;

    public e_2(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean i() {
        return value;
    }

    @Override
    public String b() {
        return value.toString();
    }
}
