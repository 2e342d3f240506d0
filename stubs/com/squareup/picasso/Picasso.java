// Stand-in for Picasso (com.squareup.picasso.Picasso): the image loader, one for the running application.
package com.squareup.picasso;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import app.data.EventDispatcher;
import app.ipc2.ResultHandler;
import app.podcast.ui.TaggedHolder;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads images by URL into views or other targets. Requests are bound and cancelled on the main
 * thread; fetching and decoding run on a few worker threads, and results come back to the main
 * thread through a mode-5 ResultHandler (message 8).
 */
public class Picasso {
    static final ExecutorService WORKERS = Executors.newFixedThreadPool(3, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    private static Picasso instance;

    protected final Context context;
    /** Memory cache, sized by TaggedHolder(Context). */
    final PlatformLruCache cache;
    /** HTTP client with a disk cache in the app's cache dir, from EventDispatcher(context, 20). */
    final OkHttpClient client;
    final ResultHandler handler = new ResultHandler(Looper.getMainLooper(), 5);
    /** The pending request of each target (main thread only). */
    final Map<Object, ImageRequest> targets = new HashMap<>();
    /** The running fetch of each key. */
    final Map<String, BitmapHunter> jobs = new ConcurrentHashMap<>();

    protected Picasso(Context context) {
        this.context = context;
        this.cache = (PlatformLruCache) new TaggedHolder(context).payload;
        this.client = (OkHttpClient) new EventDispatcher(context, 20).target;
    }

    /** The singleton, made for the running application (anew if that changed). */
    public static synchronized Picasso get() {
        Application application = ActivityThread.currentApplication();
        // This makes a new loader when the running application changed; Picasso's singleton is
        // built once and kept.
        if (instance == null || instance.context != application) {
            instance = new Picasso(application);
        }
        return instance;
    }

    /** Starts a request for the image at uri (null loads nothing and shows the placeholder). */
    public RequestCreator load(String uri) {
        return new RequestCreator(this, uri);
    }

    /** Drops the pending request of a target that went away (ResultHandler message 3). */
    public void load(Object target) {
        cancelRequest(target);
    }

    public void cancel(ImageView view) {
        cancelRequest(view);
    }

    /** Drops the target's pending request: its result will not reach the target. */
    public void cancelRequest(Object target) {
        ImageRequest request = targets.remove(target);
        if (request != null) {
            // This only marks the request, so its fetch keeps running and still fills the cache;
            // Picasso also cancels a hunter that is left with no requests.
            request.cancelled = true;
        }
    }

    public Bitmap quickMemoryCacheCheck(String key) {
        return getCachedBitmap(key);
    }

    public Bitmap getCachedBitmap(String key) {
        return cache.get(key);
    }

    /** Binds the task's request to its target (for example ServiceHolder) and enqueues it. */
    public void enqueueAndSubmit(TargetAction task) {
        ImageRequest request = task.request;
        request.target = task.target;
        request.key = task.key;
        request.skipFade = task.noFade;
        enqueue(request);
    }

    /**
     * Makes request the target's pending request and fetches its key, joining a fetch of the same
     * key that is already running.
     */
    public void enqueue(ImageRequest request) {
        Object target = request.getTarget();
        if (targets.get(target) != request) {
            cancelRequest(target);
            targets.put(target, request);
        }
        BitmapHunter job = jobs.get(request.key);
        if (job != null) {
            job.requests.add(request);
            return;
        }
        job = new BitmapHunter(this, request);
        jobs.put(request.key, job);
        WORKERS.execute(job);
    }

    /**
     * Hands a finished load to the request's target on the main thread, unless the request was
     * cancelled. from is where the bitmap came from: 1 the memory cache (shown without a fade).
     */
    public void notifyRequest(Bitmap bitmap, int from, ImageRequest request, Exception error) {
        if (request.cancelled) {
            return;
        }
        targets.remove(request.getTarget(), request);
        request.deliver(bitmap, from, error);
    }
}
