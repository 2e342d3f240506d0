// Stand-in for the measurement interpreter's list value: a list of values.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class ScriptList implements ScriptValue {
    public final ArrayList<ScriptValue> items = new ArrayList<>();

    /** Number of elements. */
    public int size() {
        return items.size();
    }

    public ScriptValue get(int index) {
        return items.get(index);
    }

    @Override
    public String getString() {
        StringBuilder text = new StringBuilder();
        for (ScriptValue item : items) {
            text.append(text.length() == 0 ? "" : ",").append(item.getString());
        }
        return text.toString();
    }
}
