// Stand-in for the measurement script interpreter's scope: the runtime's root and child scopes.
package script;

import com.google.android.gms.internal.measurement.EvaluationContext;
import com.google.android.gms.internal.measurement.ScriptValue;

public final class Scope extends interpreter.Scope {
    public final EvaluationContext context;

    public Scope(Scope parent, EvaluationContext context) {
        super(parent);
        this.context = context;
    }

    public Scope createChild() {
        return new Scope(this, context);
    }

    /** Binds the name in this scope. */
    public void define(String name, ScriptValue value) {
        values.put(name, value);
    }
}
