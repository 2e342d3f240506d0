// Stand-in for the measurement script statement proto (obfuscated name q1_2).
package com.google.android.gms.internal.measurement;

public final class ScriptStatement {
    /** The statement's literal value (number, boolean, text or null). */
    public Object value;
}
