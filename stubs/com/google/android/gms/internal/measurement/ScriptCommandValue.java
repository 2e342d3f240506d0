// Stand-in for the measurement interpreter's command value (obfuscated name m_2).
package com.google.android.gms.internal.measurement;

public final class ScriptCommandValue implements ScriptValue {
    @Override
    public String getString() {
        return "command";
    }
}
