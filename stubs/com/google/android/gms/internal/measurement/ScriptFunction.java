// Stand-in for the measurement interpreter's function value: a function as a value.
package com.google.android.gms.internal.measurement;

public class ScriptFunction implements ScriptValue {
    @Override
    public String getString() {
        return "function";
    }
}
