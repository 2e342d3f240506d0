// Stand-in for the measurement interpreter's module registry: the modules "require" loads, by name.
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
