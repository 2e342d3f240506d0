// Stand-in for the measurement script interpreter's variable scope: reads and writes bindings up the parent chain.
package interpreter;

import com.google.android.gms.internal.measurement.ScriptValue;

import java.util.HashMap;

public class Scope {
    public final Scope parent;
    public final HashMap<String, ScriptValue> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    /** The nearest binding of the name, undefined when there is none. */
    public ScriptValue get(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            ScriptValue value = scope.values.get(name);
            if (value != null) {
                return value;
            }
        }
        return ScriptValue.UNDEFINED;
    }

    /** Updates the nearest binding of the name, or binds it here. */
    public void set(String name, ScriptValue value) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
