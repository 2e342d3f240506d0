/*
 * Builds the process-wide HTTP client when the app starts. A DataReceiver singleton is published
 * first. A Volley RequestQueue with a disk cache and a HurlStack network is then assembled, and
 * its dispatcher threads are started by hand. Only after that is the queue attached as the
 * receiver's target. Activities read DataReceiver.INSTANCE and throw if it is still null, so this
 * onCreate must run before any of them enqueue requests. currentTicket is shared process state
 * that HomeActivity compares against and updates.
 */
package hu.welridex.dque;

import android.app.Application;
import android.content.Context;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import app.data.DataReceiver;
import app.data.KeyEventHelper;

public class DJApplication extends Application {
    /**
     * Starts null in every new process, so the first non-null ticket HomeActivity sees counts as
     * new.
     */
    public static String currentTicket;

    @Override
    public final void onCreate()
    {
        super.onCreate();

        DataReceiver receiver = DataReceiver.INSTANCE = new DataReceiver(
            3
        );

        Context applicationContext = getApplicationContext();

        KeyEventHelper network = new KeyEventHelper(
            new HurlStack(
                12
            )
        );

        Context appContext = applicationContext.getApplicationContext();

        KeyEventHelper cacheSource = new KeyEventHelper(
            appContext,
            16,
            (byte) 0
        );

        RequestQueue queue = new RequestQueue(
            new DiskBasedCache(
                cacheSource
            ),
            network
        );

        // Stop any workers that are still running before starting new ones
        CacheDispatcher cacheWorker = queue.cacheWorker;

        if( cacheWorker != null )
        {
            // quit is set before interrupt so that a worker blocked waiting for work exits when
            // interrupted instead of going back to waiting.
            cacheWorker.quit = true;
            cacheWorker.interrupt();
        }

        for( NetworkDispatcher worker : queue.networkWorkers )
        {
            if( worker != null )
            {
                worker.quit = true;
                worker.interrupt();
            }
        }

        (
            queue.cacheWorker = new CacheDispatcher(
                queue.cacheQueue,
                queue.networkQueue,
                queue.cache,
                queue.delivery
            )
        ).start();

        // One network worker is created for each slot in networkWorkers, so the array length fixed
        // by RequestQueue sets the number of threads.
        for( int i = 0; i < queue.networkWorkers.length; i++ )
        {
            NetworkDispatcher worker = new NetworkDispatcher(
                queue.networkQueue,
                queue.network,
                queue.cache,
                queue.delivery
            );

            queue.networkWorkers[i] = worker;

            worker.start();
        }

        receiver.target = queue;
    }
}
