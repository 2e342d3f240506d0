/*
 * Shared Hungarian locale plus conversions between clock-style durations and milliseconds.
 */
package app.data;

import java.util.Locale;

public abstract class TimeUtils {
    public static final Locale locale;

    static {
        locale = new Locale("hu", "HU");
    }

    public static long parseDuration(final String s) {
        final String[] split = s.split(":");
        // Accepts H:MM:SS or MM:SS, e.g. "1:02:03" gives 1000*(3+120+3600)=3723000; other part
        // counts give 0, and non-numeric parts throw NumberFormatException.
        if (split.length == 3) {
            final long hours = Long.parseLong(split[0]);
            final long minutes = Long.parseLong(split[1]);
            return 1000L * (Long.parseLong(split[2]) + (60L * minutes + 3600L * hours));
        }
        if (split.length == 2) {
            return 1000L * (Long.parseLong(split[0]) * 60L + Long.parseLong(split[1]));
        }
        return 0L;
    }

    public static String formatDuration(final long millis) {
        // Hours do not wrap at 24: 90000000 ms formats as 25:00:00.
        return String.format(TimeUtils.locale, "%02d:%02d:%02d", (int) (millis / 3600000L), (int) (millis % 3600000L / 60000L), (int)(millis % 3600000L % 60000L / 1000L));
    }
}
