// Stand-in for the measurement interpreter's evaluation context: evaluates values in a scope.
package com.google.android.gms.internal.measurement;

import script.Scope;

public final class EvaluationContext {
    public final int kind;

    public EvaluationContext(int kind) {
        this.kind = kind;
    }

    /** Evaluates a function or command value in the scope; this interpreter has none to run, so the value stands. */
    public ScriptValue evaluate(Scope scope, ScriptValue value) {
        return value;
    }
}
