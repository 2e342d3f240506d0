// Stand-in for the measurement interpreter's string value (obfuscated name q_2).
package com.google.android.gms.internal.measurement;

public final class q_2 implements n_2 {
    private final String value;

    public q_2(String value) {
        this.value = value;
    }

    @Override
    public String b() {
        return value;
    }
}
