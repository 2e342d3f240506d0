// Stand-in for the measurement script interpreter's value type: a value read as text, number or truth.
package com.google.android.gms.internal.measurement;

/** A script value; number and truth readings default to the text reading. */
public interface ScriptValue {
    /** The empty value (reads as ""). */
    ScriptValue NULL = new ScriptNull();
    /** The undefined value (reads as nothing). */
    ScriptValue UNDEFINED = new ScriptUndefined();

    String getString();

    default Double getDouble() {
        try {
            return Double.valueOf(getString());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    default Boolean getBoolean() {
        return !getString().isEmpty();
    }
}
