// Stand-in for the measurement interpreter's command value: a command as a value.
package com.google.android.gms.internal.measurement;

public final class ScriptCommandValue implements ScriptValue {
    @Override
    public String getString() {
        return "command";
    }
}
