// Stand-in for the measurement worker scheduler (obfuscated name t0_2).
package M0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class t0_2 {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    /** Runs the work on the measurement worker. */
    public void s(Runnable work) {
        worker.execute(work);
    }
}
