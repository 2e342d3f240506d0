// Stand-in for the measurement interpreter's module registry (obfuscated name o2_2).
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class ModuleRegistry {
    public final int kind;
    /** Module name to module. */
    public final HashMap<String, Object> modules = new HashMap<>();

    public ModuleRegistry(int kind) {
        this.kind = kind;
    }
}
