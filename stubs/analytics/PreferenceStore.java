// Stand-in for the analytics preference store.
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
