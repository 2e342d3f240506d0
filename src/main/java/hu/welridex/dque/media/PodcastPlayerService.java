/*
 * Plays podcast episodes in an Android service that clients bind to and that the system restarts
 * after a kill: a MediaPlayer plays the chosen FeedItem of a Channel, while a media session, audio
 * focus and a media-style notification follow and control it. A start runs selectItem, then
 * requestFocusAndStart and startPlayback, and then prepareUrl, which prepares the player in the
 * background. When preparation ends, onPrepared calls requestFocusAndStart a second time, and this
 * pass starts the player. The player and focus callbacks share the seeking, pendingSeek,
 * retryCount and resumeOnFocusGain flags, and they report progress as action strings posted to
 * actionLog.
 */
package hu.welridex.dque.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;
import android.view.KeyEvent;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;
import androidx.core.graphics.drawable.IconCompat;
import androidx.lifecycle.LiveData;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.squareup.picasso.ImageRequest;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.TargetAction;
import com.squareup.picasso.Utils;

import app.data.EventDispatcher;
import app.data.TimeUtils;
import app.feed.Channel;
import app.feed.FeedItem;
import app.podcast.ui.LocalBinder;
import app.podcast.ui.ServiceHolder;
import app.podcast.ui.SessionCallback;
import app.podcast.ui.TaggedHolder;
import app.podcast.ui.TaskRunnable;

import helper.Errors;

import hu.welridex.dque.HomeActivity;
import hu.welridex.dque.R;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The service registers itself as the listener for completion, preparation, errors, seek
 * completion and audio focus, so every player and focus event comes back to the methods below.
 * Focus events are delivered on the main looper.
 */
public class PodcastPlayerService extends Service
        implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener,
        AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.OnSeekCompleteListener {
    /**
     * onBind returns this binder, and bound clients reach the service through it.
     */
    public final LocalBinder binder = new LocalBinder(PodcastPlayerService.this);
    public FeedItem currentItem;
    public Channel podcast;
    public AudioManager audioManager;
    public AudioFocusRequest audioFocusRequest;
    public MediaSessionCompat mediaSession;
    /**
     * Every write to resumeOnFocusGain happens inside this lock.
     */
    public final Object lock = new Object();
    /**
     * Set when playback should start or resume once focus arrives, either because the grant was
     * delayed or because focus was lost while playing. It is cleared on focus gain, on errors and
     * by releasePlayer.
     */
    public boolean resumeOnFocusGain = false;

    public MediaPlayer mediaPlayer = null;
    public static final int INITIAL_POSITION = 0;
    /**
     * Filled by selectItem from the item's duration text, and left at its previous value when
     * parsing fails.
     */
    public long itemDuration = 0;
    /**
     * True while a prepare or a seek is pending. onError treats any error that arrives while this
     * is true as fatal and does not retry.
     */
    public boolean seeking = false;
    /**
     * Takes action strings such as ACTION_PLAY through postValue, which can be called from any
     * thread.
     */
    public final LiveData actionLog = new LiveData();
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    /**
     * Updated only by queryPosition while the player is playing, and used as the resume point
     * after an error retry.
     */
    public long lastPosition = 0;
    /**
     * Set by onError before it prepares the item again, so that startPlayback seeks back to
     * lastPosition once playback restarts.
     */
    public boolean pendingSeek = false;
    public int retryCount = 0;

    /**
     * Receives artwork that Picasso loads in prepareUrl. On a memory cache hit, prepareUrl reads
     * its service field directly instead.
     */
    public final ServiceHolder bitmapTarget = new ServiceHolder(PodcastPlayerService.this);

    /**
     * Installed as the media session callback in onCreate.
     */
    public final SessionCallback sessionCallback = new SessionCallback(PodcastPlayerService.this);

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        // The channel ID created here must match the one buildNotification passes to its builder.
        // IMPORTANCE_LOW shows the notification without sound.
        super.onCreate();

        final String channelID = "podcast_player_channel";
        final String name = getString(R.string.notification_channel_name);
        final String description = getString(R.string.notification_channel_description);
        final NotificationChannel channel = new NotificationChannel(channelID, name,
                NotificationManager.IMPORTANCE_LOW);
        channel.setDescription(description);
        final NotificationManager notificationManager = getSystemService(NotificationManager.class);
        notificationManager.createNotificationChannel(channel);

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Media session Init.
        mediaSession = new MediaSessionCompat(getApplicationContext());
        // The callback is set on the session implementation with a Handler bound to the calling
        // thread, so session commands arrive on that thread. Because the field is final and set at
        // construction, the else branch is the one taken.
        final MediaSessionCompat.MediaSessionImplApi21 sessionImpl = mediaSession.mImpl;
        if (sessionCallback == null) {
            sessionImpl.setCallback(null, null);
        } else {
            sessionImpl.setCallback(sessionCallback, new Handler());
        }
        // The task runs every 300 ms starting at once, on the single scheduler thread. With a
        // fixed delay, runs never overlap, and shutdownNow in onDestroy stops them.
        scheduler.scheduleWithFixedDelay(new TaskRunnable(0, this), 0, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The intent is null when the system restarts the sticky service. Media button intents,
        // including those sent by the notification actions, have their KeyEvent forwarded to the
        // session. A media button intent whose KeyEvent is null throws.
        if (intent != null) {
            final MediaSessionCompat session = mediaSession;
            if (session != null && Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())
                    && intent.hasExtra(Intent.EXTRA_KEY_EVENT)) {
                final KeyEvent keyEvent = (KeyEvent) intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
                final EventDispatcher controller = session.mController;
                if (keyEvent == null) {
                    throw new IllegalArgumentException("KeyEvent may not be null");
                }
                ((MediaControllerCompat.MediaControllerImplApi21) controller.target).mExtraSession.dispatchMediaButtonEvent(keyEvent);
            }
        }
        // START_STICKY makes the system recreate the service after it is killed, and the intent is
        // null on that call.
        return Service.START_STICKY;
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removing the app's task stops the service, and onDestroy then runs.
        stopSelf();
    }

    @Override
    public final void onDestroy() {
        // stopPlayback still needs the session to mark it inactive, so it runs before the session
        // is torn down below. The scheduler is interrupted next, so the periodic task stops.
        stopPlayback();
        scheduler.shutdownNow();
        final MediaSessionCompat.MediaSessionImplApi21 sessionImpl = mediaSession.mImpl;
        sessionImpl.mExtraControllerCallbacks.kill();
        final MediaSession sessionFwk = sessionImpl.mSessionFwk;
        // Only on API 27, reflection reaches the framework session's callback handler and drops
        // its queued messages. Any failure there is logged and teardown continues.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            // Clear pending callbacks of the framework session's handler
            try {
                final Field declaredField = sessionFwk.getClass().getDeclaredField("mCallback");
                declaredField.setAccessible(true);
                final Handler handler = (Handler) declaredField.get(sessionFwk);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
            } catch (Exception e) {
                Log.w("MediaSessionCompat", "Exception happened while accessing MediaSession.mCallback.", e);
            }
        }
        // The callback is detached and the compat reference cleared before release, so no session
        // command reaches this destroyed service.
        sessionFwk.setCallback(null);
        sessionImpl.mExtraSession.mMediaSessionImplRef.set(null);
        sessionFwk.release();
        super.onDestroy();
    }

    /**
     * Moves to the item after the current one and wraps to the first. With 5 items and the current
     * one at index 4, nextIndex becomes 5, which is at least 5, so it resets to 0. If the current
     * item is not in the list, indexOf gives -1, so play starts at index 0. Any exception, such as
     * a null podcast or an empty list, returns false, and onCompletion then stops.
     */
    public final boolean playNextItem() {
        try {
            int nextIndex = podcast.items.indexOf(currentItem) + 1;
            if (nextIndex >= podcast.items.size()) {
                nextIndex = 0;
            }
            final FeedItem newItem = podcast.items.get(nextIndex);
            releasePlayer();
            selectItem(newItem);
            requestFocusAndStart();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Called twice per start: the first call, with no player yet, starts preparation, and the call
     * from onPrepared starts the prepared player. Each call posts the playing notification as the
     * foreground notification.
     */
    public final void requestFocusAndStart() {
        if (currentItem == null) {
            return;
        }
        startForeground(1295339017, buildNotification(true));
        final AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        // Delayed focus gain is accepted. When the request returns DELAYED or FAILED, the flag is
        // set, and onAudioFocusChange starts playback when AUDIOFOCUS_GAIN arrives.
        audioFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAudioAttributes(attributes)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this, new Handler(Looper.getMainLooper())).build();
        final int result = audioManager.requestAudioFocus(audioFocusRequest);
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            startPlayback();
        } else {
            // Not granted yet; playback starts on focus gain
            synchronized (lock) {
                resumeOnFocusGain = true;
            }
        }
    }

    public final void startPlayback() {
        // With no player, this prepares the current item's enclosure URL. If a player exists but
        // is not playing, it is started, and a seek left pending by an error retry is applied.
        if (mediaPlayer == null) {
            if (currentItem != null) {
                try {
                    prepareUrl(currentItem.enclosure.url.toString());
                } catch (Exception e) {
                    Log.w(getClass().getSimpleName(), "Failed to open URL", e);
                    // An item that can't be opened ends like an error while preparing.
                    seeking = true;
                    onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                }
            }
        } else if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            actionLog.postValue("ACTION_PLAY");
            if (pendingSeek) {
                Log.d(getClass().getSimpleName(), "Starting from " + lastPosition);
                // Positions are in milliseconds and are narrowed to int for MediaPlayer.seekTo.
                seekTo((int) lastPosition);
                pendingSeek = false;
            }
        }
    }

    /**
     * Setting seeking marks a pending seek, which onSeekComplete clears. An error while seeking is
     * treated as fatal. With no player, the call does nothing.
     */
    public final void seekTo(final int to) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.seekTo(to);
                seeking = true;
                actionLog.postValue("ACTION_SEEK");
            } catch (IllegalStateException e) {
                Log.w(getClass().getSimpleName(), "Seek failed", e);
            }
        }
    }

    /**
     * An existing player is stopped if it is playing and then reset for reuse. Otherwise a new
     * player is created with this service as every listener and a partial wake lock, so the CPU
     * stays awake during playback with the screen off. prepareAsync returns at once, and the
     * result arrives through onPrepared or onError.
     */
    public final void prepareUrl(String url) throws IOException {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setWakeMode(getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        } else {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.reset();
        }
        final AudioAttributes attributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build();
        mediaPlayer.setAudioAttributes(attributes);
        // May throw IOException to the caller, which then ends it as a fatal player error.
        mediaPlayer.setDataSource(url);
        mediaPlayer.prepareAsync();
        seeking = true;
        final MediaSessionCompat session = mediaSession;
        // The session is marked active and its state set to buffering. If any active-state
        // listener is registered, the step throws through Errors.unexpectedListener.
        session.mImpl.mSessionFwk.setActive(true);
        // Notify active-state listeners
        final Iterator iterator = session.mActiveListeners.iterator();
        if (iterator.hasNext()) {
            throw Errors.unexpectedListener(iterator);
        }
        mediaSession.setPlaybackState(getPlaybackState(PlaybackStateCompat.STATE_BUFFERING));
        // Artwork is set only when both the channel and the item exist. If the channel has an
        // image URL, the item's own image is preferred and the channel image is the fallback,
        // loaded through Picasso at 512x512 and only ever scaled down.
        if (podcast != null && currentItem != null) {
            if (podcast.imageUrl != null) {
                final Picasso engine = Picasso.get();
                final URL imageUrl = currentItem.imageUrl == null ? podcast.imageUrl : currentItem.imageUrl;
                final RequestCreator creator = engine.load(imageUrl.toString());
                creator.configure();
                final Request options = creator.data;
                options.resize(512, 512);
                if (options.targetHeight == 0 && options.targetWidth == 0) {
                    throw new IllegalStateException("onlyScaleDown can not be applied without resize");
                }
                options.onlyScaleDown = true;
                final long started = System.nanoTime();
                // This checks that the load is issued from the main thread.
                Utils.checkMain();
                final ServiceHolder target = bitmapTarget;
                if (target == null) {
                    throw new IllegalArgumentException("Target must not be null.");
                }
                if (creator.deferred) {
                    throw new IllegalStateException("Fit cannot be used with a Target.");
                }
                // With no URI, any earlier request for the target is cancelled. A memory cache hit
                // applies the bitmap right away. A miss enqueues a TargetAction whose result goes
                // to bitmapTarget.
                final boolean hasImage = options.uri != null;
                final Picasso loader = creator.engine;
                if (!hasImage) {
                    loader.cancelRequest(target);
                } else {
                    final ImageRequest request = creator.createRequest(started);
                    final String key = Utils.createKey(request);
                    final Bitmap cached = loader.quickMemoryCacheCheck(key);
                    if (cached != null) {
                        // Served from memory cache: apply the artwork right away
                        loader.cancelRequest(target);
                        final PodcastPlayerService service = target.service;
                        final FeedItem item = service.currentItem;
                        if (item != null) {
                            service.updateMetadata(item, cached, imageUrl.toString());
                        }
                    } else {
                        loader.enqueueAndSubmit(new TargetAction(creator.engine, target, request, key, false));
                    }
                }
            } else {
                // A channel with no image URL gets the bundled default artwork, passed with a null
                // URI so that no ART_URI is stored.
                final Bitmap defArt = BitmapFactory.decodeResource(getResources(), R.drawable.ic_no_image_2);
                updateMetadata(currentItem, defArt, null);
            }
        }
        actionLog.postValue("ACTION_PLAYBACK_URL_LOADING");
    }

    /**
     * Builds a metadata Bundle through the TaggedHolder payload, containing the artist, the title,
     * and the duration when it parses to a value above 0. A parse failure only logs, and the
     * duration is left out. Each key check throws if METADATA_KEYS_TYPE registers the key with a
     * type other than the one being put.
     */
    public final void updateMetadata(final FeedItem item, Bitmap art, String uriOfBitmap) {
        final TaggedHolder builder = new TaggedHolder(7);
        final Bundle data = (Bundle) builder.payload;
        builder.putCharSequenceValue(MediaMetadataCompat.METADATA_KEY_ARTIST, item.author);
        builder.putCharSequenceValue(MediaMetadataCompat.METADATA_KEY_TITLE, item.title);
        try {
            final long duration = TimeUtils.parseDuration(item.duration);
            if (duration > 0) {
                final ArrayMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
                if (keyTypes.containsKey(MediaMetadataCompat.METADATA_KEY_DURATION)
                        && ((Integer) keyTypes.getOrDefault(MediaMetadataCompat.METADATA_KEY_DURATION, null)).intValue() != 0) {
                    throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
                }
                data.putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration);
            }
        } catch (Exception e) {
            Log.w(getClass().getSimpleName(), "Failed to parse item duration", e);
        }
        // ART is stored when a bitmap is given (the default art has no URI), ART_URI with it.
        if (art != null) {
            final ArrayMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
            if (keyTypes.containsKey(MediaMetadataCompat.METADATA_KEY_ART)
                    && ((Integer) keyTypes.getOrDefault(MediaMetadataCompat.METADATA_KEY_ART, null)).intValue() != 2) {
                throw new IllegalArgumentException(Errors.concat("The ", "android.media.metadata.ART",
                        " key cannot be used to put a Bitmap"));
            }
            ((Bundle) builder.payload).putParcelable(MediaMetadataCompat.METADATA_KEY_ART, art);
            final ArrayMap uriKeyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
            if (uriKeyTypes.containsKey(MediaMetadataCompat.METADATA_KEY_ART_URI)
                    && ((Integer) uriKeyTypes.getOrDefault(MediaMetadataCompat.METADATA_KEY_ART_URI, null)).intValue() != 1) {
                throw new IllegalArgumentException("The android.media.metadata.ART_URI key cannot be used to put a String");
            }
            if (uriOfBitmap != null) data.putCharSequence(MediaMetadataCompat.METADATA_KEY_ART_URI, uriOfBitmap);
        }
        final MediaSessionCompat session = mediaSession;
        // The compat metadata has no framework object yet, so it is written to a Parcel, rewound
        // and read back as a framework MediaMetadata. The session's compat copy is also stored so
        // that the two stay in step.
        final MediaMetadataCompat metadata = new MediaMetadataCompat(data);
        final MediaSessionCompat.MediaSessionImplApi21 sessionImpl = session.mImpl;
        sessionImpl.mMetadata = metadata;
        if (metadata.mMetadataFwk == null) {
            // Convert to the framework metadata through a parcel
            final Parcel parcel = Parcel.obtain();
            metadata.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            metadata.mMetadataFwk = MediaMetadata.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        sessionImpl.mSessionFwk.setMetadata(metadata.mMetadataFwk);
    }

    /**
     * Every state advertises the same actions: play/pause, seek, fast-forward, rewind, next and
     * previous. The position is unknown and the speed is 1.0. The update time uses
     * elapsedRealtime, the clock PlaybackStateCompat measures against.
     */
    private PlaybackStateCompat getPlaybackState(final int state) {
        final long allActions = PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO |
                PlaybackStateCompat.ACTION_FAST_FORWARD | PlaybackStateCompat.ACTION_SKIP_TO_NEXT |
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS | PlaybackStateCompat.ACTION_REWIND;

        final ArrayList customActions = new ArrayList<>();
        final long updateTime = SystemClock.elapsedRealtime();
        return new PlaybackStateCompat(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 0L, 1.0f,
                allActions, PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR, null, updateTime, customActions, PlaybackStateCompat.ACTIVE_QUEUE_ITEM_ID_UNKNOWN, null);
    }

    /**
     * At the end of an item, play moves to the next one and wraps around. Only when playNextItem
     * fails does the service post ACTION_PLAYBACK_FINISHED and stop.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (!playNextItem()) {
            actionLog.postValue("ACTION_PLAYBACK_FINISHED");
            stopPlayback();
        }
    }

    /**
     * Preparation is done, so the seeking and retry state is cleared. requestFocusAndStart now
     * finds a player and starts it through startPlayback.
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        seeking = false;
        retryCount = 0;
        requestFocusAndStart();
    }

    /**
     * An error during a prepare or seek (seeking is true), or once retryCount reaches 3, is fatal:
     * the session shows STATE_ERROR, the player is released and ACTION_PLAYBACK_ERROR is posted.
     * Otherwise the current item is prepared again with pendingSeek set, so it resumes at
     * lastPosition. Returning true tells MediaPlayer the error was handled, so it does not also
     * call onCompletion.
     */
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        synchronized (lock) {
            resumeOnFocusGain = false;
        }
        if (seeking || retryCount >= 3) {
            retryCount = 0;
            seeking = false;
            pendingSeek = false;
            mediaSession.setPlaybackState(getPlaybackState(PlaybackStateCompat.STATE_ERROR));
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            retryCount = 0;
            Log.w(getClass().getSimpleName(), "Fatal player error " + what);
            actionLog.postValue("ACTION_PLAYBACK_ERROR");
            return true;
        } else {
            retryCount++;
            Log.w(getClass().getSimpleName(), "Player error " + what + " retry " + retryCount);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        retryCount = 0;
        if (currentItem != null) {
            pendingSeek = true;
            try {
                // prepareUrl sets seeking, so an error during this new preparation goes to the
                // fatal branch.
                prepareUrl(currentItem.enclosure.url.toString());
            } catch (Exception e) {
                Log.w(getClass().getSimpleName(), "Failed to open URL", e);
                // An item that can't be opened again ends in the fatal branch too.
                seeking = true;
                onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
            }
        }
        return true;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        // AUDIOFOCUS_GAIN resumes playback only if resumeOnFocusGain was set. Transient or
        // permanent loss records whether playback was running and then pauses it. CAN_DUCK lowers
        // the volume to 0.3 until gain restores 1.0. Any other value is ignored.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Gain ends ducking too, so the volume comes back whether or not playback resumes.
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                }
                if (resumeOnFocusGain) {
                    synchronized (lock) {
                        resumeOnFocusGain = false;
                    }
                    startPlayback();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS:
                if (isPlaying()) {
                    synchronized (lock) {
                        resumeOnFocusGain = true;
                    }
                }
                pausePlayback();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(0.3f, 0.3f);
                }
                break;
        }
    }

    public final boolean isPlaying() {
        try {
            return mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {
            //No valid state. IllegalStateException
            return false;
        }
    }

    /**
     * Does nothing unless the player is playing. It reposts the notification, now showing a play
     * button, under the same ID as the foreground notification, so the service stays in the
     * foreground. If the notification's extras ask for the side channel, the notification goes to
     * that channel's manager and the ID is cancelled in the system manager instead.
     */
    public final void pausePlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            actionLog.postValue("ACTION_PAUSE");
            mediaSession.setPlaybackState(getPlaybackState(PlaybackStateCompat.STATE_PAUSED));
            final Notification notification = buildNotification(false);
            final NotificationManagerCompat manager = new NotificationManagerCompat(this);
            final Bundle extras = notification.extras;
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                final NotificationManagerCompat.NotifyTask record = new NotificationManagerCompat.NotifyTask(getPackageName(), notification);
                synchronized (NotificationManagerCompat.sLock) {
                    if (NotificationManagerCompat.sSideChannelManager == null) {
                        NotificationManagerCompat.sSideChannelManager = new NotificationManagerCompat.SideChannelManager(getApplicationContext());
                    }
                    NotificationManagerCompat.sSideChannelManager.mHandler.obtainMessage(0, record).sendToTarget();
                }
                manager.mNotificationManager.cancel(null, 1295339017);
                return;
            }
            manager.mNotificationManager.notify(null, 1295339017, notification);
        }
    }

    /**
     * Returns -1 when there is no player or it is not playing, including when paused. Otherwise it
     * also stores the position in lastPosition for error retries.
     */
    public final int queryPosition() {
        int position = -1;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            try {
                position = mediaPlayer.getCurrentPosition();
                lastPosition = position;
            } catch (IllegalStateException e) {
                Log.w(getClass().getSimpleName(), "Failed to get current position", e);
            }
        }
        return position;
    }

    /**
     * A relative seek: at position 60000 with a delta of -30000, it seeks to 30000. While paused,
     * queryPosition gives -1, so nothing happens.
     */
    public static void seekBy(PodcastPlayerService service, int delta) {
        int pos = service.queryPosition();
        if (pos != -1) {
            service.seekTo(pos + delta);
        }
    }

    /**
     * Releases the player, marks the session inactive, gives up audio focus if it was ever
     * requested, and removes the foreground notification. Like prepareUrl, it throws if an
     * active-state listener is registered.
     */
    public final void stopPlayback() {
        releasePlayer();
        final MediaSessionCompat session = mediaSession;
        session.mImpl.mSessionFwk.setActive(false);
        // Notify active-state listeners
        final Iterator iterator = session.mActiveListeners.iterator();
        if (iterator.hasNext()) {
            throw Errors.unexpectedListener(iterator);
        }
        if (audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
    }

    /**
     * The channel is always replaced. Only a selectedItem of 0 or more saves the channel title and
     * selects that item. An index out of range is logged and leaves the current item unchanged.
     */
    public final void setPodcast(Channel podcast, int selectedItem) {
        this.podcast = podcast;
        if (selectedItem > -1) {
            final SharedPreferences prefs = getSharedPreferences("dque_prefs", MODE_PRIVATE);
            prefs.edit().putString("savedPodcast", podcast.title).commit();
            try {
                selectItem(podcast.items.get(selectedItem));
            } catch (Exception e) {
                Log.w(getClass().getSimpleName(), "Failed to set Podcast", e);
            }
        }
    }

    /**
     * An item in the current channel becomes current, and its duration and list index are saved.
     * Any other item becomes current with podcast set to null, so prepareUrl skips artwork and
     * playNextItem returns false.
     */
    public final void selectItem(FeedItem item) {
        if (podcast.items.contains(item)) {
            currentItem = item;
            try {
                itemDuration = TimeUtils.parseDuration(item.duration);
            } catch (Exception e) {
                //Ignore
            }
            int savedPos = podcast.items.indexOf(currentItem);
            final SharedPreferences prefs = getSharedPreferences("dque_prefs", MODE_PRIVATE);
            prefs.edit().putInt("savedPodcastItem", savedPos).commit();
        } else {
            currentItem = item;
            podcast = null;
        }
    }

    /**
     * Clears the seek, retry and resume flags so that none carries over to the next item. stop can
     * throw in states where the player was never prepared, and that is ignored before release.
     */
    public final void releasePlayer() {
        seeking = false;
        retryCount = 0;
        pendingSeek = false;
        synchronized (lock) {
            resumeOnFocusGain = false;
        }
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                //Ignore
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            retryCount = 0;
        }

    }

    /**
     * The PendingIntent sends a media button intent for the given action, which onStartCommand
     * forwards to the session. No remote inputs are added, so both arrays are passed as null.
     */
    private NotificationCompat.Action createAction(int titleRes, long mediaAction, int iconRes) {
        final String title = getString(titleRes);
        final PendingIntent actionIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(this, mediaAction);
        final IconCompat icon = IconCompat.createWithResource(null, "", iconRes);
        final Bundle extras = new Bundle();
        final CharSequence limitedTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        final ArrayList<RemoteInput> dataOnlyInputs = new ArrayList<>();
        final ArrayList<RemoteInput> textInputs = new ArrayList<>();
        final RemoteInput[] dataOnlyArray = dataOnlyInputs.isEmpty() ? null
                : dataOnlyInputs.toArray(new RemoteInput[dataOnlyInputs.size()]);
        final RemoteInput[] textArray = textInputs.isEmpty() ? null
                : textInputs.toArray(new RemoteInput[textInputs.size()]);
        return new NotificationCompat.Action(icon, limitedTitle, actionIntent, extras, textArray, dataOnlyArray, true, true);
    }

    /**
     * The actions are added in the order previous, rewind, play or pause, fast-forward, next, so
     * they sit at indices 0 to 4, and compactActions {1, 2, 3} shows rewind, play/pause and
     * fast-forward in the compact view. Tapping the notification opens HomeActivity in a cleared
     * task. currentItem must not be null, and the text falls back to the channel's author.
     */
    public final Notification buildNotification(boolean playing) {
        final Intent homeIntent = new Intent(this, HomeActivity.class);
        final MediaStyle style = new MediaStyle();
        style.compactActions = null;
        style.sessionToken = mediaSession.mImpl.mToken;
        style.compactActions = new int[]{1, 2, 3};
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        final int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        final PendingIntent launch = PendingIntent.getActivity(this, 0, homeIntent, flags);
        final NotificationCompat.Action play = createAction(R.string.notification_play,
                PlaybackStateCompat.ACTION_PLAY_PAUSE, R.drawable.ic_play);
        final NotificationCompat.Action pause = createAction(R.string.notification_pause,
                PlaybackStateCompat.ACTION_PLAY_PAUSE, R.drawable.ic_pause);
        final NotificationCompat.Action rewind = createAction(R.string.notification_rw30,
                PlaybackStateCompat.ACTION_REWIND, R.drawable.ic_rewind_30);
        final NotificationCompat.Action fastForward = createAction(R.string.notification_ff30,
                PlaybackStateCompat.ACTION_FAST_FORWARD, R.drawable.ic_ff_30);
        final NotificationCompat.Action next = createAction(R.string.notification_ff,
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT, R.drawable.ic_next);
        final NotificationCompat.Action previous = createAction(R.string.notification_rw,
                PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, R.drawable.ic_previous);
        final NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "podcast_player_channel");
        builder.contentIntent = launch;
        builder.notification.icon = R.drawable.app_icon_notif;
        builder.setStyle(style);
        builder.contentTitle = NotificationCompat.Builder.limitCharSequenceLength(currentItem.title);
        final String author = currentItem.author;
        builder.contentText = NotificationCompat.Builder.limitCharSequenceLength(author == null ? podcast.author : author);
        builder.actions.add(previous);
        builder.actions.add(rewind);
        builder.actions.add(playing ? pause : play);
        builder.actions.add(fastForward);
        builder.actions.add(next);
        // Below API 33, the default artwork is also set as the large icon.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.ic_no_image_2));
        }
        return builder.build();
    }

    /**
     * A finished seek clears seeking, so later errors are retried again, and playback is reported
     * as running.
     */
    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        seeking = false;
        actionLog.postValue("ACTION_PLAY");
    }
}
