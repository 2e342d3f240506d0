// Stand-in for the measurement interpreter's command table (obfuscated name w_2).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class w_2 {
    /** Command id to command; no commands are registered here. */
    public static final HashMap<Integer, w_2> t0 = new HashMap<>();
}
