// Stand-in for the measurement interpreter's map value (obfuscated name k_2).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class k_2 implements n_2 {
    public final HashMap<String, n_2> i = new HashMap<>();

    /** The entry's value, undefined when absent. */
    public n_2 h(String key) {
        n_2 value = i.get(key);
        return value == null ? n_2.b : value;
    }

    @Override
    public String b() {
        return "[object Object]";
    }
}
