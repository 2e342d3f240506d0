// Stand-in for the measurement interpreter's map value: values by name.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class ScriptMap implements ScriptValue {
    public final HashMap<String, ScriptValue> entries = new HashMap<>();

    /** The entry's value, undefined when absent. */
    public ScriptValue get(String key) {
        ScriptValue value = entries.get(key);
        return value == null ? ScriptValue.UNDEFINED : value;
    }

    @Override
    public String getString() {
        return "[object Object]";
    }
}
