// Stand-in for the measurement runtime (obfuscated name w0_2): config g, logger i, scheduler j.
package M0;

import java.util.HashSet;

public final class w0_2 {
    public final Config g = new Config();
    public final Z_2 i = new Z_2();
    public final t0_2 j = new t0_2();

    /** Checks that a runtime part is there. */
    public static void k(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** The enabled flags. */
    public static final class Config {
        public final HashSet<String> enabled = new HashSet<>();

        public boolean v(String appId, String flag) {
            return enabled.contains(flag);
        }
    }
}
