// Stand-in for the measurement interpreter's boolean value: a true or false.
package com.google.android.gms.internal.measurement;

public final class ScriptBoolean implements ScriptValue {
    private final Boolean value;

    public ScriptBoolean(Boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getBoolean() {
        return value;
    }

    @Override
    public String getString() {
        return value.toString();
    }
}
