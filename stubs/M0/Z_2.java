// Stand-in for the measurement logger (obfuscated name Z_2): i is the warning channel, n the verbose one.
package M0;

import android.util.Log;

public final class Z_2 {
    public final Channel i = new Channel(Log.WARN);
    public final Channel n = new Channel(Log.VERBOSE);

    /** One log level. */
    public static final class Channel {
        public final int level;

        public Channel(int level) {
            this.level = level;
        }

        public void b(String message) {
            Log.println(level, "FA", message);
        }
    }
}
