// Stand-in for the measurement interpreter's number value (obfuscated name g).
package com.google.android.gms.internal.measurement;

public final class g implements n_2 {
    private final Double value;

    public g(Double value) {
        this.value = value;
    }

    @Override
    public Double a() {
        return value;
    }

    @Override
    public String b() {
        return value.toString();
    }
}
