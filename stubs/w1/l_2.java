// Stand-in for Picasso's Dispatcher (obfuscated l_2): only its handler, which takes network (9) and airplane-mode (10) messages, is named; this loader dispatches from the main thread.
package w1;

import android.os.Handler;

public class l_2 {
    public Handler h;
}
