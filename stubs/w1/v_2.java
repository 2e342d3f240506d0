// Stand-in for Picasso (obfuscated v_2): the loader singleton that imageloader.ImageLoaderEngine and imaging.ImageLoaderEngine also name.
package w1;

import android.app.ActivityThread;
import android.app.Application;

public class v_2 extends imaging.ImageLoaderEngine {
    private static v_2 instance;

    private v_2(Application application) {
        super(application);
    }

    /** The singleton, made for the running application (anew if that changed). */
    public static synchronized v_2 d() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.context != application) {
            instance = new v_2(application);
        }
        return instance;
    }

    public B_2 e(String uri) {
        return (B_2) load(uri);
    }
}
