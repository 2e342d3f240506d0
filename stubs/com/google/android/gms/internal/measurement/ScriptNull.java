// Stand-in for the measurement interpreter's null value: reads as an empty string.
package com.google.android.gms.internal.measurement;

public final class ScriptNull implements ScriptValue {
    @Override
    public String getString() {
        return "";
    }
}
