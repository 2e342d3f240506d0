package hu.welridex.dque;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.data.DataReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import requests.NetworkWorker;
import requests.WorkQueue;

/** J1: Android creates DJApplication from the manifest, which hands the running queue on. */
@RunWith(RobolectricTestRunner.class)
public class DJApplicationTest {
    @Test
    public void startBuildsTheRequestQueueWithRunningWorkers() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DJApplication);
        WorkQueue queue = (WorkQueue) DataReceiver.INSTANCE.target;
        assertNotNull(queue);
        assertTrue(queue.cacheWorker.isAlive());
        assertTrue(queue.networkWorkers.length > 0);
        for (NetworkWorker worker : queue.networkWorkers) {
            assertTrue(worker.isAlive());
        }
    }
}
