// Stand-in for the measurement script interpreter's scope (the runtime's root and child scopes).
package script;

import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.t_2;

public final class Scope extends interpreter.Scope {
    public final t_2 context;

    public Scope(Scope parent, t_2 context) {
        super(parent);
        this.context = context;
    }

    public Scope createChild() {
        return new Scope(this, context);
    }

    /** Binds the name in this scope. */
    public void define(String name, n_2 value) {
        values.put(name, value);
    }
}
