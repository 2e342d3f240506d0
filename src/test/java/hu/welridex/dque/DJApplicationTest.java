/*
 * Robolectric tests that Android creates DJApplication from the manifest, and that
 * DataReceiver.INSTANCE then holds a Volley RequestQueue whose cache and network threads are
 * already running. The second test sends a request built by DataReceiver.createRequest to the stub
 * server and checks what reaches the callback and on which thread. The request's host and path
 * name the file under the served root.
 */
package hu.welridex.dque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import app.callback.ResultCallback;
import app.data.DataReceiver;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Android creates DJApplication from the manifest, which hands the running queue on. */
@RunWith(RobolectricTestRunner.class)
public class DJApplicationTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void startBuildsTheRequestQueueWithRunningWorkers() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DJApplication);
        // The queue is reached through DataReceiver's target field.
        RequestQueue queue = (RequestQueue) DataReceiver.INSTANCE.target;
        assertNotNull(queue);
        // The cache thread and every network thread must already be alive, without any request
        // being made first.
        assertTrue(queue.cacheWorker.isAlive());
        assertTrue(queue.networkWorkers.length > 0);
        for (NetworkDispatcher worker : queue.networkWorkers) {
            assertTrue(worker.isAlive());
        }
    }

    @Test
    public void enqueuedRequestReachesTheServerAndIsDeliveredOnTheMainThread() throws Exception {
        File list = new File(folder.getRoot(), "api.example/list.php");
        list.getParentFile().mkdirs();
        Files.writeString(list.toPath(), "{\"n\": 7}");
        StubHost.serve(folder.getRoot());
        // A final array, so the anonymous callback can record the result and the delivering
        // thread.
        Object[] got = new Object[2];
        DataReceiver.INSTANCE.enqueue(DataReceiver.createRequest("https://api.example/list.php?x=1", new ResultCallback() {
            @Override
            public void onSuccess(Object result) {
                got[0] = result;
                got[1] = Thread.currentThread();
            }

            @Override
            public void onRequestFailed(VolleyError error) {
                // A failure is stored in the same slot, so the JSONObject cast below fails instead
                // of passing.
                got[0] = error;
            }
        }));
        StubHost.settle();
        // The query string did not keep the request from being answered with the file's body.
        assertEquals(7, ((JSONObject) got[0]).getInt("n"));
        // The callback ran on the main looper's thread, not on a network worker.
        assertSame(Looper.getMainLooper().getThread(), got[1]);
    }
}
