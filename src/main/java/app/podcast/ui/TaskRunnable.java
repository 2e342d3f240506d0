/*
 * Runs one of several small jobs chosen by an integer kind, each treating the stored target as a
 * different type. Kind 0 republishes the playing state with rewind and forward buttons, 4 loads
 * emoji font metadata and notifies its callback, 6 recreates an activity, 8 writes a queue to
 * shared preferences, and any kind above 8 times out a service bind request. The remaining kinds
 * make a single call or enqueue a dispatcher. Whoever creates the runnable must pair each kind
 * with a target of the matching type, or the cast inside run throws ClassCastException.
 */
package app.podcast.ui;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.PostedCallback;
import androidx.core.app.ActivityRecreator;
import androidx.core.graphics.TypefaceCompatBaseImpl;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataListReader;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.SharedPreferencesQueue;
import com.google.firebase.messaging.WithinAppServiceConnection;
import com.squareup.picasso.DeferredRequestCreator;

import app.dispatch.Dispatcher;

import executor.TaskQueue;

import hu.welridex.dque.R;
import hu.welridex.dque.media.PodcastPlayerService;

import pending.PendingUpdate;

import tasks.PostedTask;

import trace.Tracing;

import work.WorkController;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 to 8 have their own case and every other value falls to
     * the bind-request timeout.
     */
    public final int kind;
    /**
     * Cast to a different type per kind, so it has to match the kind it was paired with.
     */
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                var service = (PodcastPlayerService) target;
                // Only a playing service gets a fresh state; when paused nothing is published,
                // which leaves the last state in place.
                if (service.isPlaying()) {
                    // A result of -1 is turned into PLAYBACK_POSITION_UNKNOWN when the state is
                    // built below.
                    long pos = service.queryPosition();
                    MediaSessionCompat session = service.mediaSession;
                    ArrayList customActions = new ArrayList<>();
                    {
                        String action = "hu.telmebex.djapp.CUSTOM_ACTION_REWIND";
                        String name = service.getString(R.string.app_widget__desc_back);
                        if (TextUtils.isEmpty(action)) {
                            throw new IllegalArgumentException(
                                    "You must specify an action to build a CustomAction");
                        }
                        // The action strings are constants, so in practice only an empty resource
                        // label can throw here.
                        if (TextUtils.isEmpty(name)) {
                            throw new IllegalArgumentException(
                                    "You must specify a name to build a CustomAction");
                        }
                        PlaybackStateCompat.CustomAction customAction =
                                new PlaybackStateCompat.CustomAction(
                                        R.drawable.ic_audio_rewind_white,
                                        action,
                                        name);
                        // Rewind is added before forward, which fixes the order the two buttons
                        // are listed in.
                        customActions.add(customAction);
                    }
                    {
                        String action = "hu.telmebex.djapp.CUSTOM_ACTION_FORWARD";
                        String name = service.getString(R.string.app_widget__desc_fwd);
                        if (TextUtils.isEmpty(action)) {
                            throw new IllegalArgumentException(
                                    "You must specify an action to build a CustomAction");
                        }
                        if (TextUtils.isEmpty(name)) {
                            throw new IllegalArgumentException(
                                    "You must specify a name to build a CustomAction");
                        }
                        PlaybackStateCompat.CustomAction customAction =
                                new PlaybackStateCompat.CustomAction(
                                        R.drawable.ic_audio_forward_white,
                                        action,
                                        name);
                        customActions.add(customAction);
                    }
                    // Pairing the position with elapsedRealtime and speed 1 lets session clients
                    // work out the current position between updates.
                    PlaybackStateCompat state = new PlaybackStateCompat(
                            PlaybackStateCompat.STATE_PLAYING,
                            pos == -1 ? PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN : pos,
                            0,
                            1,
                            888L,
                            PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR,
                            null,
                            SystemClock.elapsedRealtime(),
                            customActions,
                            PlaybackStateCompat.ACTIVE_QUEUE_ITEM_ID_UNKNOWN,
                            null);
                    session.setPlaybackState(state);
                }
                break;
            }
            case 1: {
                ((FragmentActivity) target).invalidateOptionsMenu();
                break;
            }
            case 2: {
                PendingUpdate.apply((PendingUpdate) target);
                break;
            }
            case 3: {
                ((PostedCallback) target).onPosted();
                break;
            }
            case 4: {
                FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target;
                // Checking under the lock lets the loader stop early when no callback is
                // registered.
                synchronized (loader.mLock) {
                    if (loader.mCallback == null) {
                        return;
                    }
                }
                try {
                    // A result code other than 0, including 2, ends in the RuntimeException below
                    // and then in the failure path.
                    FontsContractCompat.FontInfo font = loader.retrieveFontInfo();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        // briefly takes the lock before going on
                        synchronized (loader.mLock) {}
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    MetadataRepo metadata;
                    try {
                        Tracing.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontsContractCompat.FontInfo[] fonts = {font};
                        // Both the typeface and the mapped font file are required; if either is
                        // null the load fails with an exception.
                        Typeface typeface = TypefaceCompatBaseImpl.impl.createFromFontInfo(loader.mContext, fonts, Typeface.NORMAL);
                        MappedByteBuffer buffer = TypefaceCompatUtil.mmap(loader.mContext, font.uri);
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Tracing.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new MetadataRepo(typeface, MetadataListReader.read(buffer));
                        } finally {
                            Tracing.endSection();
                        }
                    } finally {
                        Tracing.endSection();
                    }
                    // The callback is read again under the lock, so one that was cleared during
                    // loading is not notified.
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onLoaded(metadata);
                        }
                    }
                    // Both the success and the failure path call cleanUp() after notifying, so it
                    // runs once per attempt either way.
                    loader.cleanUp();
                } catch (Throwable e) {
                    // Any Throwable from fetching, mapping or parsing arrives here and goes to
                    // onFailed with the same lock check.
                    synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    }
                    loader.cleanUp();
                }
                break;
            }
            case 5: {
                var controller = (WorkController) target;
                // getClass throws NullPointerException on a null controller before any dispatcher
                // is created.
                controller.getClass();
                // Kind 9 dispatcher is queued on the controller's own executor rather than run on
                // this thread.
                var dispatcher = new Dispatcher(9, controller);
                ((TaskQueue) controller.executor).enqueue(dispatcher);
                break;
            }
            case 6: {
                Activity activity = (Activity) target;
                // A finishing activity is left alone, since recreating it would bring back a
                // screen that is closing.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly; older levels try the
                    // reflective route first.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the relaunch method is required, so the condition below
                        // fails when it could not be found.
                        boolean causeAsync26 =
                                sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        Method reLaunch = ActivityRecreator.relaunchMethod;
                        // At least one stop method must have been found; otherwise the code goes
                        // straight to the plain recreate.
                        if ((!causeAsync26 || reLaunch != null)
                                && (ActivityRecreator.performStopLegacyMethod != null
                                        || ActivityRecreator.performStopMethod != null)) {
                            try {
                                // A null token or main thread skips the reflective path and falls
                                // through to the plain recreate.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object thread = ActivityRecreator.mainThreadField.get(activity);
                                    if (thread != null) {
                                        Application app = activity.getApplication();
                                        // The lifecycle callbacks are registered before the
                                        // relaunch so they see the activity's lifecycle events
                                        // during it.
                                        ActivityRecreator.LifecycleCheckCallbacks lifecycleCallbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        app.registerActivityLifecycleCallbacks(
                                                lifecycleCallbacks);
                                        Handler mainHandler = ActivityRecreator.mainHandler;
                                        // Posted to the main handler with the token, so it runs
                                        // after this method returns rather than inline.
                                        mainHandler.post(
                                                new PostedTask(lifecycleCallbacks, 26, token));
                                        try {
                                            // Only API 26 and 27 use the reflective relaunch;
                                            // other levels below 28 call recreate here.
                                            if (causeAsync26) {
                                                reLaunch.invoke(
                                                        thread,
                                                        token,
                                                        null,
                                                        null,
                                                        0,
                                                        Boolean.FALSE,
                                                        null,
                                                        null,
                                                        Boolean.FALSE,
                                                        Boolean.FALSE);
                                            } else activity.recreate();
                                        } catch (Throwable throwable) {
                                            // The same follow-up task is posted on failure too,
                                            // then the error is rethrown to the outer catch.
                                            mainHandler.post(
                                                    new PostedTask(app, 27, lifecycleCallbacks));
                                            throw throwable;
                                        }
                                        // After a successful relaunch or recreate, the return
                                        // skips the plain recreate at the end.
                                        mainHandler.post(
                                                new PostedTask(app, 27, lifecycleCallbacks));
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // falls back to a plain recreate below
                            }
                        }
                        // Reached when a required method was not found, the token or thread was
                        // null, or the reflective path threw.
                        activity.recreate();
                    }
                }
                break;
            }
            case 7: {
                ((DeferredRequestCreator) target).getClass();
                break;
            }
            case 8: {
                SharedPreferencesQueue queue = (SharedPreferencesQueue) target;
                // Locking the item list keeps other threads from changing it while it is being
                // serialized.
                synchronized (queue.items) {
                    SharedPreferences.Editor editor = queue.preferences.edit();
                    String key = queue.key;
                    StringBuilder builder = new StringBuilder();
                    // Each item is followed by the separator, so items a and b with separator
                    // comma are stored as a,b, with a trailing separator.
                    for (String item : queue.items) {
                        builder.append(item);
                        builder.append(queue.separator);
                    }
                    // commit writes synchronously, so the stored string is current when the lock
                    // is released.
                    editor.putString(key, builder.toString()).commit();
                }
                break;
            }
            default: {
                // Any kind not matched above is treated as a bind request, so a wrong target type
                // fails here with a cast error.
                WithinAppServiceConnection.BindRequest request = (WithinAppServiceConnection.BindRequest) target;
                Log.w(
                        "FirebaseMessaging",
                        "Service took too long to process intent: "
                                + request.intent.getAction()
                                + " finishing.");
                // Completing with null ends the wait for this request once the warning has been
                // logged.
                request.completion.complete(null);
            }
        }
    }
}
