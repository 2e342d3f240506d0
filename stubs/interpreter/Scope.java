// Stand-in for the measurement script interpreter's variable scope (read/write side).
package interpreter;

import com.google.android.gms.internal.measurement.n_2;

import java.util.HashMap;

public class Scope {
    public final Scope parent;
    public final HashMap<String, n_2> values = new HashMap<>();

    public Scope(Scope parent) {
        this.parent = parent;
    }

    /** The nearest binding of the name, undefined when there is none. */
    public n_2 get(String name) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            n_2 value = scope.values.get(name);
            if (value != null) {
                return value;
            }
        }
        return n_2.b;
    }

    /** Updates the nearest binding of the name, or binds it here. */
    public void set(String name, n_2 value) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            if (scope.values.containsKey(name)) {
                scope.values.put(name, value);
                return;
            }
        }
        values.put(name, value);
    }
}
