// Stand-in for the measurement interpreter's null value (obfuscated name l_2).
package com.google.android.gms.internal.measurement;

public final class ScriptNull implements ScriptValue {
    @Override
    public String getString() {
        return "";
    }
}
