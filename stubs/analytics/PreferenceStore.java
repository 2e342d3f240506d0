// Stand-in for the analytics preference store: the service and its SharedPreferences.
package analytics;

import android.content.SharedPreferences;

public final class PreferenceStore {
    /** The AnalyticsService. */
    public Object service;
    public SharedPreferences preferences;

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
