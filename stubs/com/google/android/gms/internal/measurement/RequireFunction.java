// Stand-in for the measurement interpreter's "require" function: loads a module from the registry.
package com.google.android.gms.internal.measurement;

public final class RequireFunction extends ScriptFunction {
    /** The modules it loads from. */
    public final ModuleRegistry modules;

    public RequireFunction(ModuleRegistry modules) {
        this.modules = modules;
    }
}
