// Stand-in for androidx.core.app.ActivityRecreator: its looked-up framework members.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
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

    // Stand-in for androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks.
    /** Watches the activity being recreated; the callbacks keep nothing. */
    public static final class LifecycleCheckCallbacks implements Application.ActivityLifecycleCallbacks {
        public final Activity activity;

        public LifecycleCheckCallbacks(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        /**
         * Empty here, whereas the library marks its tracked activity as started when that activity
         * starts.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        /**
         * Empty here, whereas the library drops its reference to the tracked activity and records
         * that it was destroyed.
         */
        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
