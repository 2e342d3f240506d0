// Stand-in for the measurement interpreter's evaluation context (obfuscated name t_2).
package com.google.android.gms.internal.measurement;

import script.Scope;

public final class t_2 {
    public final int kind;

    public t_2(int kind) {
        this.kind = kind;
    }

    /** Evaluates a function or command value in the scope; this interpreter has none to run, so the value stands. */
    public n_2 a(Scope scope, n_2 value) {
        return value;
    }
}
