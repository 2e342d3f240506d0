// Stand-in for the measurement interpreter's command value (obfuscated name m_2).
package com.google.android.gms.internal.measurement;

public final class m_2 implements n_2 {
    @Override
    public String b() {
        return "command";
    }
}
