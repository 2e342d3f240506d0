// Stand-in for the measurement interpreter's function value (obfuscated name o_2).
package com.google.android.gms.internal.measurement;

public class ScriptFunction implements ScriptValue {
    @Override
    public String getString() {
        return "function";
    }
}
