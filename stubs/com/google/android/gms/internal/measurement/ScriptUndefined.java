// Stand-in for the measurement interpreter's undefined value: reads as "undefined".
package com.google.android.gms.internal.measurement;

public final class ScriptUndefined implements ScriptValue {
    @Override
    public String getString() {
        return "undefined";
    }
}
