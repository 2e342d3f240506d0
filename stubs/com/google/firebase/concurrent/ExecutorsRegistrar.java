// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar: lazy background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public final class ExecutorsRegistrar {
    private static final ScheduledExecutorService[] pools = new ScheduledExecutorService[3];
    public static final Provider BG_EXECUTOR = pool(0);
    public static final Provider LITE_EXECUTOR = pool(1);
    public static final Provider BLOCKING_EXECUTOR = pool(2);

    private static Provider pool(int index) {
        return () -> {
            synchronized (pools) {
                if (pools[index] == null) {
                    // Each pool here has one thread; the library's background, lite and blocking
                    // pools can run several.
                    pools[index] = Executors.newSingleThreadScheduledExecutor();
                }
                return pools[index];
            }
        };
    }
}
