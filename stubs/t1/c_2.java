// Stand-in for Firebase Messaging's NotificationParams (obfuscated name t1.c_2): reads gcm.n.* keys of a message bundle.
package t1;

import android.os.Bundle;

public final class c_2 {
    /** The message data. */
    public Bundle a = new Bundle();
    /** The context the params came with. */
    public Object b;

    public String s(String key) {
        return a.getString(key);
    }

    /** The key's localization key. */
    public String p(String key) {
        return a.getString(key + "_loc_key");
    }

    /** The key's localization args, or null. */
    public Object[] o(String key) {
        String args = a.getString(key + "_loc_args");
        return args == null ? null : args.split(",");
    }

    public Integer l(String key) {
        String value = s(key);
        return value == null ? null : Integer.valueOf(value);
    }

    public boolean k(String key) {
        return "1".equals(s(key)) || Boolean.parseBoolean(s(key));
    }

    /** Light settings. */
    public void q() {
    }

    /** Event time. */
    public void n() {
    }

    /** Vibrate timings. */
    public void t() {
    }
}
