// Stand-in for the measurement interpreter's number value: a double.
package com.google.android.gms.internal.measurement;

public final class ScriptNumber implements ScriptValue {
    private final Double value;

    public ScriptNumber(Double value) {
        this.value = value;
    }

    @Override
    public Double getDouble() {
        return value;
    }

    @Override
    public String getString() {
        return value.toString();
    }
}
