// Stand-in for the measurement script statement proto: one statement, here only its literal value.
package com.google.android.gms.internal.measurement;

public final class ScriptStatement {
    /** The statement's literal value (number, boolean, text or null). */
    public Object value;
}
