// Stand-in for androidx.core.app.ActivityRecreator (its looked-up framework members).
package androidx.core.app;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The framework members the old-API recreate path needs. They are not looked up here (no
 * reflection), so they stay null and recreate() is used; API 28+ never needs them.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class activityThreadClass;
    public static Field mainThreadField;
    public static Field tokenField;
    public static Method performStopMethod;
    public static Method performStopLegacyMethod;
    public static Method relaunchMethod;

    private ActivityRecreator() {
    }
}
