/*
 * A Handler whose work is chosen by the mode fixed at construction. Mode 6 reposts an empty
 * message to itself one second after each delivery, and mode 5 dispatches image requests by
 * message code. Every other mode defers to Handler.handleMessage, which does nothing. A Callback
 * given to the third constructor sees each message before handleMessage does.
 */
package app.ipc2;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.squareup.picasso.BitmapHunter;
import com.squareup.picasso.ImageRequest;

import java.util.List;

public class ResultHandler extends Handler {
    public final int mode;

    public ResultHandler(Looper looper, int mode){
        super(looper);
        this.mode = mode;
        switch(mode){
            case 4:
                Looper.getMainLooper();
                break;
            case 2:
                Looper.getMainLooper();
                break;
            default:
                Looper.getMainLooper();
                break;
        }
    }
    public ResultHandler(Looper looper, int mode, boolean unused)
    {
        super(looper);
        this.mode = mode;
    }

    public ResultHandler(Looper looper, Handler.Callback callback, int mode)
    {
        super(looper, callback);
        this.mode = mode;
    }

    @Override
    public void handleMessage(Message message) {
        switch (this.mode) {
            case 6:
                // Each delivery schedules the next one 1000 ms later, so once started the loop
                // keeps itself going.
                this.sendMessageDelayed(this.obtainMessage(), 1000L);
                return;
            case 5:
                int what = message.what;
                // Only codes 3, 8 and 13 are expected; any other code throws AssertionError naming
                // the code.
                if (what != 3) {
                    if (what != 8) {
                        if (what != 13) {
                            throw new AssertionError("Unknown handler message received: " + message.what);
                        }
                        // Code 13 carries a list of ImageRequest: a request whose key is already
                        // cached is answered at once with that bitmap and 1 as loadedFrom, and any
                        // other request goes to the engine's queue.
                        List requests = (List)message.obj;

                        for(int i = 0; i < requests.size(); ++i) {
                            ImageRequest request = (ImageRequest)requests.get(i);
                            request.engine.getClass();
                            Bitmap bitmap = request.engine.getCachedBitmap(request.key);
                            if (bitmap != null) {
                                request.engine.notifyRequest(bitmap, 1, request, null);
                            } else {
                                request.engine.enqueue(request);
                            }
                        }
                    } else {
                        // what 8 carries a batch of BitmapHunter. Each result notifies its single
                        // request and every batched request with the same bitmap and exception.
                        List results = (List)message.obj;

                        for(int i = 0; i < results.size(); ++i) {
                            BitmapHunter result = (BitmapHunter)results.get(i);
                            result.engine.getClass();
                            boolean hasRequests = result.request != null;
                            boolean hasBatchRequests = result.requests != null && !result.requests.isEmpty();
                            // A hunter with neither a single request nor batched ones is skipped.
                            if (hasRequests || hasBatchRequests) {
                                Exception exception = result.exception;
                                Bitmap bitmap = result.bitmap;
                                int loadedFrom = result.loadedFrom;
                                if (hasRequests) {
                                    result.engine.notifyRequest(bitmap, loadedFrom, result.request, exception);
                                }

                                if (hasBatchRequests) {
                                    List requests = result.requests;
                                    int requestCount = requests.size();

                                    for(int j = 0; j < requestCount; ++j) {
                                        result.engine.notifyRequest(bitmap, loadedFrom, (ImageRequest)requests.get(j), exception);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // Code 3 carries a single ImageRequest, whose target is handed to the engine's
                    // load.
                    ImageRequest request = (ImageRequest)message.obj;
                    request.engine.getClass();
                    request.engine.load(request.getTarget());
                }

                return;
            default:
                // Every mode other than 5 and 6 ends here.
                super.handleMessage(message);

        }
    }
}
