// Stand-in for Picasso's Dispatcher: only its handler, which takes network (9) and airplane-mode (10) messages, is named; this loader dispatches from the main thread.
package com.squareup.picasso;

import android.os.Handler;

public class Dispatcher {
    public Handler handler;
}
