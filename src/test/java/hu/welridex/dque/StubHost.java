/*
 * Sets up the JVM-wide environment the Robolectric runs need. It installs an https handler that
 * rewrites every https URL onto the current stub server, starts a fresh app process with the
 * player service bound, and provides loops that pump the main looper until background work is
 * done. serve comes first, since the handler reads the port from the system property that serve
 * writes. startProcess then clears the app's singletons, and settle or waitFor drive the looper
 * afterwards. The server and the port are shared static state, so each serve replaces the previous
 * server for every caller.
 */
package hu.welridex.dque;

import android.content.ComponentName;
import android.content.Intent;

import com.android.volley.RequestQueue;

import app.data.ContentStore;
import app.data.DataReceiver;
import app.podcast.ui.PodcastLoader;

import hu.welridex.dque.media.PodcastPlayerService;

import server.StubServer;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a run: serves a folder with the stub server and points the app's https URLs
 * at it (https://host/path is fetched as http://127.0.0.1:PORT/host/path). The URLs in the code
 * stay as written. It also does what Android would: binds PodcastPlayerService and gives the
 * MediaPlayer shadow media info for each enclosure (ten minutes long).
 */
public final class StubHost {
    /**
     * The server that is listening now; serve stops it before building the next one, so one folder
     * is served at a time.
     */
    public static StubServer server;

    static {
        // The factory is set once a JVM, even where another sandbox loads this class again.
        if (System.getProperty("dque.stub.port") == null) {
            // The property doubles as a once-per-JVM marker. Robolectric sandboxes can load this
            // class again in other class loaders, but system properties and the URL factory belong
            // to the JVM, and URL.setURLStreamHandlerFactory throws an Error on a second call. "0"
            // stands until serve writes the real port.
            System.setProperty("dque.stub.port", "0");
            // Returning null for every other protocol leaves http, file and jar to the default
            // handlers, which also keeps the rewritten http URL below from coming back here.
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String port = System.getProperty("dque.stub.port");
                    return new URL("http", "127.0.0.1", Integer.parseInt(port), "/" + url.getHost() + url.getFile()).openConnection();
                }
            });
        }
    }

    /** Serves the folder from now on, in place of the one served before. */
    public static StubServer serve(File folder) throws IOException {
        if (server != null) {
            server.stop();
        }
        server = new StubServer(folder);
        // The port is known only once the server is built; writing it to the property is what
        // repoints the https handler.
        System.setProperty("dque.stub.port", String.valueOf(server.port()));
        return server;
    }

    /**
     * What Android gives a new process of the app: its singletons start empty, and
     * PodcastPlayerService is created with its binder registered as bindService would hand it on.
     */
    public static PodcastPlayerService startProcess() {
        // These static singletons would otherwise carry state from an earlier test in the same
        // JVM. They are cleared before any activity or service is created, which is why callers
        // run startProcess before building either.
        ContentStore.instance = null;
        PodcastLoader.instance = null;
        DJApplication.currentTicket = null;
        // create() runs only onCreate; the service gets no start command until a caller sends one.
        PodcastPlayerService service = Robolectric.buildService(PodcastPlayerService.class).create().get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastPlayerService.class);
        // Robolectric does not connect services by itself. Registering the binder makes any
        // bindService for this component hand back service.onBind's result directly.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            new ComponentName(RuntimeEnvironment.getApplication(), PodcastPlayerService.class), service.onBind(intent));
        // MediaInfo takes a duration and a preparation delay: every data source is 600000 ms long
        // and prepares with no delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        return service;
    }

    /** Runs the main looper until no request has been in flight for 0.6 s (at most ten seconds). */
    public static void settle() throws InterruptedException {
        RequestQueue queue = (RequestQueue) DataReceiver.INSTANCE.target;
        long end = System.currentTimeMillis() + 10000;
        // quiet counts consecutive checks that find no request in flight, and any request resets
        // it to 0. Each round idles the main looper so delivered responses can finish their
        // requests, then sleeps 40 ms, so 15 quiet rounds take about 0.6 s. The 10 s deadline ends
        // the loop even if requests never drain.
        for (int quiet = 0; quiet < 15 && System.currentTimeMillis() < end; Thread.sleep(40)) {
            ShadowLooper.shadowMainLooper().idle();
            // The set is read under its own lock because other threads can change it while the
            // test reads it.
            synchronized (queue.currentRequests) {
                quiet = queue.currentRequests.isEmpty() ? quiet + 1 : 0;
            }
        }
        // Runs whatever the last finished requests posted after the loop's final check.
        ShadowLooper.shadowMainLooper().idle();
    }

    /**
     * Runs the main looper until done holds (at most five seconds), for results that other threads
     * post to it, such as images from the image loader; true when it holds.
     */
    public static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        // The loop polls every 20 ms and idles the main looper each time, so work posted from
        // other threads runs on the test thread. idle runs only tasks already due and does not
        // move the looper clock, which is why delayed work needs idleMainLooper with a time. The
        // final evaluation is returned, so a caller can tell a timeout from success.
        for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            ShadowLooper.shadowMainLooper().idle();
        }
        return done.getAsBoolean();
    }
}
