// Stand-in for Firebase Messaging's NotificationParams: reads gcm.n.* keys of a message bundle.
package com.google.firebase.messaging;

import android.os.Bundle;

public final class NotificationParams {
    /** The message data. */
    public Bundle data = new Bundle();
    /** The context the params came with. */
    public Object context;

    public String getString(String key) {
        return data.getString(key);
    }

    /** The key's localization key. */
    public String getLocalizationResourceForKey(String key) {
        return data.getString(key + "_loc_key");
    }

    /** The key's localization args, or null. */
    public Object[] getLocalizationArgsForKey(String key) {
        String args = data.getString(key + "_loc_args");
        // Split on commas; Firebase parses a JSON array.
        return args == null ? null : args.split(",");
    }

    public Integer getInteger(String key) {
        String value = getString(key);
        // A non-numeric value throws here; Firebase logs and returns null.
        return value == null ? null : Integer.valueOf(value);
    }

    public boolean getBoolean(String key) {
        return "1".equals(getString(key)) || Boolean.parseBoolean(getString(key));
    }

    /** Light settings. */
    public void getLightSettings() {
    }

    /** Event time. */
    public void getEventTime() {
    }

    /** Vibrate timings. */
    public void getVibrateTimings() {
    }
}
