// Stand-in for the measurement interpreter's string value: a text.
package com.google.android.gms.internal.measurement;

public final class ScriptString implements ScriptValue {
    private final String value;

    public ScriptString(String value) {
        this.value = value;
    }

    @Override
    public String getString() {
        return value;
    }
}
