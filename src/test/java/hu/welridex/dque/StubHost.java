package hu.welridex.dque;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

import server.StubServer;

/**
 * The host's part of a run: serves a folder with the stub server and points the app's https URLs
 * at it (https://host/path is fetched as http://127.0.0.1:PORT/host/path). The URLs in the code
 * stay as written.
 */
public final class StubHost {
    public static StubServer server;

    static {
        // The factory is set once a JVM, even where another sandbox loads this class again.
        if (System.getProperty("dque.stub.port") == null) {
            System.setProperty("dque.stub.port", "0");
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
        System.setProperty("dque.stub.port", String.valueOf(server.port()));
        return server;
    }
}
