/*
 * Companion multi-role callback to DataReceiver: the constructor sets the type and target, and
 * most methods cast target to the class their role needs. In the data refresh, an instance around
 * a ContentStore handles the events JSON and caches it to cache.json when it is accepted. It then
 * uses DataReceiver.INSTANCE to enqueue a second request, whose outcome DataReceiver handles. Both
 * failure paths broadcast DATA_UPDATE_FAILED. Other constructors build an OkHttp client with a
 * disk cache, a preferences store cleared after a backup restore, a handler executor, a route set
 * or a media controller.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StatFs;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.ReadyCallback;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.squareup.picasso.Callback;

import app.actions.CompletionAction;
import app.callback.ResultCallback;
import app.compat.WindowDelegate;
import app.measurement.DeliveryTask;
import app.measurement.EventLogger;
import app.measurement.HandlerExecutor;
import app.measurement.LogEventTask;
import app.measurement.Logger;
import app.measurement.MeasurementRuntime;
import app.measurement.MeasurementService;
import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;
import app.signal.ReadyListener;
import app.widget.WidgetCallback;

import hu.telmebex.util.ImageViewEx;
import hu.welridex.dque.R;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Route;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public final class EventDispatcher implements ResultCallback, Callback, Response.ErrorListener, ReadyListener, MenuPresenterCallback, WidgetCallback, OnCompleteListener, BaseGmsClient.ConnectionProgressReportCallbacks {
    /**
     * Set once per constructor; outside the constructors only updateVisibility and logEvent branch
     * on it, and the other methods depend on target alone.
     */
    public final int type;
    public final Object target;

    public EventDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Type 14 holds a LinkedHashSet of routes, which removeListener edits under this instance's
     * lock.
     */
    public EventDispatcher() {
        this.type = 14;
        this.target = new LinkedHashSet();
    }

    /**
     * Type 8 wraps the handler in an executor that deliverResponse posts to.
     */
    public EventDispatcher(Handler handler) {
        this.type = 8;
        this.target = new HandlerExecutor(2, handler);
    }

    /**
     * Type 20 builds the image HTTP client with a disk cache; any other type opens the preferences
     * store instead.
     */
    public EventDispatcher(Context context, int type) {
        this.type = type;
        switch (type) {
            case 20:
                File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
                if (!file.exists()) {
                    file.mkdirs();
                }
                // 5 MB default, kept if StatFs rejects the path.
                long maxSize = 5242880;
                try {
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    // 2% of the disk, clamped between 5 MB and 50 MB below
                    maxSize = (statFs.getBlockCountLong() * statFs.getBlockSizeLong()) / 50;
                } catch (IllegalArgumentException ignored) {
                }
                // Example: a 64 GB disk gives 1.28 GB, clamped down to 50 MB; a 100 MB disk gives
                // 2 MB, raised to 5 MB.
                long cacheSize = Math.max(Math.min(maxSize, 52428800L), 5242880L);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                clientBuilder.cache = new Cache(file, cacheSize);
                this.target = new OkHttpClient(clientBuilder);
                break;
            default:
                SharedPreferences preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                this.target = preferences;
                File noBackupFile = new File(ContextCompat.getNoBackupFilesDir(context), "com.google.android.gms.appid-no-backup");
                // A missing marker file in the no-backup dir means the data was restored from a backup.
                if (!noBackupFile.exists()) {
                    try {
                        // createNewFile succeeds only once, so the check runs on the first start
                        // with the marker absent. Preferences found non-empty at that point are
                        // cleared with a synchronous commit.
                        if (noBackupFile.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = preferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    preferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        // A failure to create the marker is only logged; the preferences stay as
                        // they are, and the check runs again on the next construction.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                break;
        }
    }

    /**
     * Type 9 rejects a null token, then uses the API 29 controller implementation on Android 10
     * and later and the API 21 one otherwise.
     */
    public EventDispatcher(Context context, MediaSessionCompat.Token token) {
        this.type = 9;
        if (token == null) {
            throw new IllegalArgumentException("sessionToken must not be null");
        }
        Collections.synchronizedSet(new HashSet());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.target = new MediaControllerCompat.MediaControllerImplApi29(context, token);
        } else {
            this.target = new MediaControllerCompat.MediaControllerImplApi21(context, token);
        }
    }

    /**
     * Finds the window panel whose menu is the root of the closing menu. For a submenu, the
     * panel-closed callback gets the root menu and the panel is closed fully. For a root menu, the
     * panel closes as the caller asked. With no matching panel, nothing happens.
     */
    @Override // app.menu.MenuPresenterCallback
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        MenuModel rootMenu = menu.getRootMenu();
        boolean isSubMenu = rootMenu != menu;
        if (isSubMenu) {
            menu = rootMenu;
        }
        WindowDelegate delegate = (WindowDelegate) this.target;
        AppCompatDelegateImpl.PanelFeatureState[] panels = delegate.panels;
        int length = panels != null ? panels.length : 0;
        AppCompatDelegateImpl.PanelFeatureState panel = null;
        for (int index = 0; index < length; index++) {
            AppCompatDelegateImpl.PanelFeatureState candidate = panels[index];
            if (candidate != null && candidate.menu == menu) {
                panel = candidate;
                break;
            }
        }
        if (panel != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(panel.featureId, panel, rootMenu);
                delegate.closePanel(panel, true);
                return;
            }
            delegate.closePanel(panel, allMenusAreClosing);
        }
    }

    /**
     * Each completed task counts the shared latch down, so a thread waiting on it resumes after
     * the expected number of completions.
     */
    @Override
    public void onComplete(Task task) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * The events JSON is cached only when loadEvents accepts it. The uploads request then reuses
     * the same ContentStore as a type 0 DataReceiver, so DATA_UPDATED is only broadcast once the
     * second download has also returned.
     */
    @Override // app.callback.ResultCallback
    public void onSuccess(Object result) {
        JSONObject json = (JSONObject) result;
        ContentStore contentStore = (ContentStore) this.target;
        if (contentStore.loadEvents(json)) {
            ContentStore.saveJson(contentStore, json, "cache.json");
        }
        DataReceiver receiver = DataReceiver.INSTANCE;
        // With INSTANCE unset this throws after the events were already loaded, and no broadcast
        // follows.
        if (receiver == null) {
            throw new IllegalArgumentException("HttpClient not initialized");
        }
        receiver.enqueue(DataReceiver.createRequest("https://videos.example/ytvideos.php?ch=demo", new DataReceiver(0, this.target)));
    }

    /**
     * Errors are forwarded to the target's onRequestFailed.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        ((ResultCallback) this.target).onRequestFailed(error);
    }

    @Override // app.callback.ResultCallback
    public void onRequestFailed(VolleyError error) {
        // A failed first download means the second request is never enqueued; listeners get
        // DATA_UPDATE_FAILED instead.
        Log.e(EventDispatcher.class.getSimpleName(), "Alldata download has failed.", error);
        LocalBroadcastManager.getInstance((Context) ((ContentStore) this.target).context).sendBroadcast(new Intent("DATA_UPDATE_FAILED"));
    }

    @Override
    public void updateVisibility() {
        // Type 2 hides the progress view inside a ViewGroup target; any other type shows an
        // ImageViewEx target.
        switch (this.type) {
            case 2:
                ((ViewGroup) this.target).findViewById(R.id.progress).setVisibility(View.GONE);
                break;
            default:
                ((ImageViewEx) this.target).setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onReportServiceBinding(ConnectionResult status) {
        BaseGmsClient client = (BaseGmsClient) this.target;
        // Code 0 is success, and the client requests its service with its scopes. Other codes go
        // to the failure listener if one is set, and are otherwise dropped.
        if (status.code == 0) {
            client.requestService(null, client.scopes());
            return;
        }
        OnConnectionFailedListener listener = client.failureListener;
        if (listener != null) {
            listener.onConnectionFailed(status);
        }
    }

    @Override // app.menu.MenuPresenterCallback
    public boolean onOpenSubMenu(MenuModel menu) {
        // Always returns true. The window callback hears of the opening only for a root menu, with
        // an action bar, a callback present and the delegate not destroyed. 108 is the support
        // action bar feature id.
        if (menu != menu.getRootMenu()) {
            return true;
        }
        WindowDelegate delegate = (WindowDelegate) this.target;
        if (!delegate.hasActionBar) {
            return true;
        }
        Window.Callback callback = delegate.window.getCallback();
        if (callback == null) {
            return true;
        }
        if (delegate.destroyed) {
            return true;
        }
        callback.onMenuOpened(108, menu);
        return true;
    }

    public synchronized void removeListener(Route route) {
        ((LinkedHashSet) this.target).remove(route);
    }

    @Override
    public void notifyReady() {
        ((ReadyCallback) this.target).onReady();
    }

    public void refreshFragments() {
        ((FragmentHostCallback) this.target).mFragmentManager.execPendingActions();
    }

    public void deliverResponse(Request request, Response response, CompletionAction action) {
        // The request is marked delivered under its lock before the delivery task is posted, so
        // the flag is already set when the handler thread runs the task.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor) this.target).execute(new DeliveryTask(request, response, action, 9));
    }

    public void logEvent(String appId, String name, Bundle bundle) {
        // Type 6 accepts only an empty app id, recording "_err" with origin "auto" at the current
        // wall time; a non-empty id throws. Other types post events that have an app id to the
        // service scheduler. For an empty id they log an error, skipping it when the runtime is
        // null.
        switch (this.type) {
            case 6:
                EventLogger eventLogger = (EventLogger) this.target;
                if (!TextUtils.isEmpty(appId)) {
                    eventLogger.getClass();
                    throw new IllegalStateException("Unexpected call on client side");
                }
                ((MeasurementRuntime) eventLogger.host).clock.getClass();
                eventLogger.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
                break;
            default:
                if (TextUtils.isEmpty(appId)) {
                    MeasurementRuntime runtime = ((MeasurementService) this.target).runtime;
                    if (runtime != null) {
                        Logger logger = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger);
                        logger.error.logWithArg("AppId not known when logging event", name);
                    }
                } else {
                    ((MeasurementService) this.target).scheduler().post(new LogEventTask(this, appId, name, bundle));
                }
                break;
        }
    }
}
