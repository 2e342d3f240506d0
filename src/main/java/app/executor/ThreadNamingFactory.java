/*
 * Creates threads from the platform default factory, gives every thread the same fixed name, and
 * wraps each task in a mode-0 WrappedRunnable so it starts at default priority.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ThreadNamingFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String threadName;

    public ThreadNamingFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        WrappedRunnable wrappedRunnable = new WrappedRunnable(runnable, 0);
        Thread newThread = this.defaultFactory.newThread(wrappedRunnable);
        newThread.setName(this.threadName);
        return newThread;
    }
}
