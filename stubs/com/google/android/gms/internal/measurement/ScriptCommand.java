// Stand-in for the measurement interpreter's command table: commands by id.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;

public final class ScriptCommand {
    /** Command id to command; no commands are registered here. */
    public static final HashMap<Integer, ScriptCommand> BY_ID = new HashMap<>();
}
