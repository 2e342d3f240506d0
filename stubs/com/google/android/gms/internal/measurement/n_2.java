// Stand-in for the measurement script interpreter's value type (obfuscated name n_2).
package com.google.android.gms.internal.measurement;

/** A script value; number and truth readings default to the text reading. */
public interface n_2 {
    /** The empty value (reads as ""). */
    n_2 a = new l_2();
    /** The undefined value (reads as nothing). */
    n_2 b = new r_2();

    String b();

    default Double a() {
        try {
            return Double.valueOf(b());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    default Boolean i() {
        return !b().isEmpty();
    }
}
