// Stand-in for the analytics flag set: the enabled flag names.
package analytics;

import java.util.HashSet;

public final class Flags {
    public static final String ARRAY_BUNDLE_VALUES = "measurement.array_bundle_values";

    public final HashSet<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
