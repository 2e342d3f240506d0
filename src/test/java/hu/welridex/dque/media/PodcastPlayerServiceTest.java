/*
 * Drives PodcastPlayerService through Robolectric with StubHost's server and MediaPlayer shadow,
 * and checks what the system side would see. The SystemSide shadow replaces the framework
 * MediaSession and records every published state, the last metadata and the installed callback.
 * The helpers feed a parsed feed to the service, then act as the notification, a media key or a
 * controller would. Each test starts in bind, which serves stubs/sample, creates the service in a
 * fresh process and fetches the shadow of the session's framework object, and each test ends with
 * onDestroy. Time moves only when the tests idle the main looper, so ten-minute episodes play out
 * at once.
 */
package hu.welridex.dque.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadata;
import android.media.MediaPlayer;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import app.feed.Channel;
import app.feed.FeedUtils;

import hu.welridex.dque.StubHost;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaSession;
import org.robolectric.shadows.util.DataSource;

/** The player service's media session, notification, audio focus, errors and artwork. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PodcastPlayerServiceTest.SystemSide.class)
public class PodcastPlayerServiceTest {
    /** The framework session as the system sees it: the states and metadata it gets, its callback. */
    @Implements(MediaSession.class)
    public static class SystemSide extends ShadowMediaSession {
        /**
         * Every state in the order it was published, so last() and playingAtOneMinute read the
         * newest entry.
         */
        final List<PlaybackState> states = new CopyOnWriteArrayList<>();
        volatile MediaMetadata metadata;
        /**
         * The framework callback that the compat session installs; command() calls it directly,
         * the way a controller's transport controls would reach it.
         */
        MediaSession.Callback callback;

        @Implementation
        protected void setPlaybackState(PlaybackState state) {
            states.add(state);
        }

        @Implementation
        protected void setMetadata(MediaMetadata data) {
            metadata = data;
        }

        @Implementation
        protected void setCallback(MediaSession.Callback cb, Handler handler) {
            callback = cb;
        }

        int last() {
            // An empty list throws IndexOutOfBoundsException, so this is only useful after the
            // service has published at least one state.
            return states.get(states.size() - 1).getState();
        }

        /** Whether the last state says playing at a minute in. */
        boolean playingAtOneMinute() {
            PlaybackState state = states.get(states.size() - 1);
            // Requiring exactly 60000 ties the check to the state sent once play()'s 60 s of
            // looper time has passed, not to an earlier periodic update.
            return state.getState() == PlaybackState.STATE_PLAYING && state.getPosition() == 60000;
        }
    }

    /**
     * The id the service posts its notification under; notification() looks it up by this id.
     */
    private static final int ID = 1295339017;
    /**
     * The custom action string the service's forward action carries; tests send it back through
     * the session callback.
     */
    private static final String FWD = "hu.telmebex.djapp.CUSTOM_ACTION_FORWARD";
    private PodcastPlayerService svc;
    private SystemSide session;

    @Before
    public void bind() throws IOException {
        StubHost.serve(new File("stubs/sample"));
        svc = StubHost.startProcess();
        // @Config installs SystemSide as MediaSession's shadow, so Shadow.extract returns it. The
        // cast reaches the framework object through the compat stub's mImpl and mSessionFwk
        // fields.
        session = Shadow.extract(((MediaSessionCompat.MediaSessionImplApi21) svc.mediaSession.mImpl).mSessionFwk);
    }

    @After
    public void destroy() {
        // Robolectric does not destroy a service built with buildService when a test ends, so the
        // teardown is run here.
        svc.onDestroy();
    }

    /** Three episodes of ten minutes from a feed through the app's parser; the first has its own cover. */
    private static Channel feed(boolean cover) throws Exception {
        // DocumentBuilderFactory is not namespace-aware by default, so the itunes: prefix needs no
        // declaration and is read as part of the tag name.
        String xml = "<rss><channel><title>Show</title><itunes:author>DJ</itunes:author>"
            + (cover ? "<itunes:image href='https://mixes.example/podcasts/cover.jpg'/>" : "");
        for (int i = 0; i < 3; i++) {
            xml += "<item><title>Ep" + i + "</title><itunes:duration>10:00</itunes:duration>"
                + (i == 0 ? "<itunes:image href='https://media.example/flyers/summer.jpg'/>" : "")
                + "<enclosure url='https://media.example/ep" + i + ".mp3' length='1'/></item>";
        }
        // The document has exactly one channel element, and item(0) hands it to the app's parser.
        return FeedUtils.parseChannel((org.w3c.dom.Element) DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new ByteArrayInputStream((xml + "</channel></rss>").getBytes())).getElementsByTagName("channel").item(0));
    }

    /** Plays an episode as the episode list does, lets the player prepare, then plays a minute. */
    private void play(Channel channel, int item) {
        // Dropping the player of any episode already playing first lets play be called several
        // times in one test.
        svc.releasePlayer();
        svc.setPodcast(channel, item);
        svc.requestFocusAndStart();
        // StubHost's media info prepares with no delay, so within these 60 s of looper time
        // preparation completes and playback moves a full minute; the tests then expect a position
        // of 60000.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
    }

    private Notification notification() {
        // Returns what is posted under ID now, so after a state change it shows the rebuilt
        // actions.
        return shadowOf(svc.getSystemService(NotificationManager.class)).getNotification(ID);
    }

    /** Taps a notification action: Android starts the service with the action's media-button intent. */
    private void tap(int action) {
        // Action indexes follow the order asserted in the second test: 0 previous, 1 rewind, 2
        // play/pause, 3 fast forward, 4 next. getSavedIntent reads the intent stored in the
        // action's PendingIntent, which is then delivered as a start command.
        svc.onStartCommand(shadowOf(notification().actions[action].actionIntent).getSavedIntent(), 0, 1);
        ShadowLooper.idleMainLooper();
    }

    private void key(int keyCode) {
        // Only a key-down is sent; the session's key handling ignores other actions, so no key-up
        // is needed.
        svc.onStartCommand(new Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, keyCode)), 0, 1);
        ShadowLooper.idleMainLooper();
    }

    /** A controller's command, as the framework hands it to the session's callback. */
    private void command(Consumer<MediaSession.Callback> command) {
        // The callback runs on the test thread, and the idle afterwards runs anything it posted.
        command.accept(session.callback);
        ShadowLooper.idleMainLooper();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Unlike StubHost.waitFor, this sleeps before each check, allows 10 s, and fails the test
        // itself when the condition never holds. The idle here does not move the looper clock, so
        // only work posted from other threads, such as loaded artwork, makes progress.
        for (long end = System.currentTimeMillis() + 10000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private boolean playing(String episode) {
        // The data source is compared by value: DataSource.toDataSource builds the same key that
        // the MediaPlayer shadow stored when the service set the URL.
        return svc.isPlaying() && shadowOf(svc.mediaPlayer).getDataSource()
            .equals(DataSource.toDataSource("https://media.example/" + episode + ".mp3"));
    }

    @Test
    public void sessionCommandsSeekSkipWithWrapAroundAndStop() throws Exception {
        Channel channel = feed(true);
        play(channel, 0);
        assertEquals(60000, svc.mediaPlayer.getCurrentPosition());
        tap(3); // fast forward
        // Fast forward jumps 15 s, 60000 to 75000; rewind jumps back by the same amount.
        assertEquals(75000, svc.mediaPlayer.getCurrentPosition());
        tap(1); // rewind
        assertEquals(60000, svc.mediaPlayer.getCurrentPosition());
        command(cb -> cb.onCustomAction(FWD, null));
        assertEquals(75000, svc.mediaPlayer.getCurrentPosition());
        command(cb -> cb.onCustomAction("hu.telmebex.djapp.CUSTOM_ACTION_REWIND", null));
        command(cb -> cb.onCustomAction("other", null));
        // The unknown action "other" changes nothing, so only the rewind just before it counts and
        // the position is back at 60000.
        assertEquals(60000, svc.mediaPlayer.getCurrentPosition());
        command(cb -> cb.onSeekTo(1000));
        assertEquals(1000, svc.mediaPlayer.getCurrentPosition());

        tap(0); // previous from the first episode wraps to the last
        // Previous from index 0 of three goes to index 2, and next from index 2 goes back to index
        // 0.
        assertEquals(channel.items.get(2), svc.currentItem);
        assertTrue(playing("ep2"));
        tap(4); // next from the last wraps to the first
        assertEquals(channel.items.get(0), svc.currentItem);
        assertTrue(playing("ep0"));

        key(KeyEvent.KEYCODE_MEDIA_STOP);
        // Stop releases the player entirely and publishes STOPPED.
        assertNull(svc.mediaPlayer);
        assertEquals(PlaybackState.STATE_STOPPED, session.last());
    }

    @Test
    public void playingPublishesStateAndNotificationSwapsPlayPause() throws Exception {
        play(feed(true), 0);
        Notification shown = notification();
        // The foreground flag shows the service posted this notification while running as a
        // foreground service.
        assertTrue((shown.flags & Notification.FLAG_FOREGROUND_SERVICE) != 0);
        assertEquals("Ep0", shown.extras.getString(Notification.EXTRA_TITLE));
        String[] titles = new String[5];
        for (int i = 0; i < 5; i++) {
            titles[i] = shown.actions[i].title.toString();
        }
        assertArrayEquals(new String[] {"Previous", "Rewind", "Pause", "Fast forward", "Next"}, titles);
        // The notification carries the framework session token, so the system can link the
        // notification to this session.
        assertEquals(((MediaSessionCompat.MediaSessionImplApi21) svc.mediaSession.mImpl).mSessionFwk.getSessionToken(), shown.extras.getParcelable(Notification.EXTRA_MEDIA_SESSION));

        // While playing, the state goes out every 300 ms with the position and the two custom actions.
        await(session::playingAtOneMinute);
        PlaybackState state = session.states.get(session.states.size() - 1);
        // The forward action comes second in the two custom actions of the periodic state.
        assertEquals(2, state.getCustomActions().size());
        assertEquals(FWD, state.getCustomActions().get(1).getAction());
        assertTrue((state.getActions() & PlaybackState.ACTION_SKIP_TO_NEXT) != 0);

        // The same action slot switches its title between Pause and Play with the playing state.
        tap(2); // play/pause while playing pauses, and the notification offers play
        assertFalse(svc.isPlaying());
        assertEquals(PlaybackState.STATE_PAUSED, session.last());
        assertEquals("Play", notification().actions[2].title.toString());
        tap(2);
        assertTrue(svc.isPlaying());
        assertEquals("Pause", notification().actions[2].title.toString());
    }

    @Test
    public void focusLossPausesGainResumesDuckingLowersVolume() throws Exception {
        play(feed(true), 0);
        AudioManager.OnAudioFocusChangeListener focus =
            shadowOf(svc.audioManager).getLastAudioFocusRequest().listener;
        ShadowMediaPlayer player = shadowOf(svc.mediaPlayer);
        // A transient loss pauses and gain resumes; a loss that allows ducking keeps playing at
        // volume 0.3 until gain brings it back to 1.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(svc.isPlaying());
        assertEquals("Play", notification().actions[2].title.toString());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(svc.isPlaying());
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertTrue(svc.isPlaying());
        assertEquals(0.3f, player.getLeftVolume(), 0.001f);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1f, player.getLeftVolume(), 0.001f);
    }

    @Test
    public void errorRetriesThenFailsAndCompletionPlaysNext() throws Exception {
        Channel channel = feed(true);
        play(channel, 2);
        await(session::playingAtOneMinute); // the position is taken
        // An error while playing prepares the episode again and resumes where it was.
        MediaPlayer broken = svc.mediaPlayer;
        // A server-died error replaces the player with a new one, which is prepared again and
        // seeks back to the 60000 position that the awaited state recorded.
        shadowOf(broken).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
        ShadowLooper.idleMainLooper();
        assertNotSame(broken, svc.mediaPlayer);
        assertTrue(svc.isPlaying());
        assertEquals(60000, svc.mediaPlayer.getCurrentPosition());
        // The end of the last episode plays the first.
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(channel.items.get(0), svc.currentItem);
        assertTrue(svc.isPlaying());

        // An enclosure that fails while preparing ends in the error state.
        command(MediaSession.Callback::onStop);
        // After stop the player is gone, so setPodcast and requestFocusAndStart start from no
        // player.
        svc.setPodcast(channel, 1);
        svc.requestFocusAndStart();
        // The looper has not been idled yet, so preparation has not completed and the state is
        // still buffering.
        assertEquals(PlaybackState.STATE_BUFFERING, session.last());
        shadowOf(svc.mediaPlayer).invokeErrorListener(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
        // An error during preparation is not retried: the player is dropped and the state becomes
        // ERROR.
        assertNull(svc.mediaPlayer);
        assertEquals(PlaybackState.STATE_ERROR, session.last());
    }

    @Test
    public void coverBecomesSessionArtwork() throws Exception {
        // The covers served from stubs/sample have different heights, 48 for the episode's own
        // image and 32 for the channel's, which is how the assertions tell them apart.
        play(feed(true), 0); // the episode's own cover (32 x 48)
        await(() -> session.metadata != null && session.metadata.getBitmap(MediaMetadata.METADATA_KEY_ART) != null);
        Bitmap art = session.metadata.getBitmap(MediaMetadata.METADATA_KEY_ART);
        assertEquals(48, art.getHeight());
        assertEquals("Ep0", session.metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        assertEquals(600000, session.metadata.getLong(MediaMetadata.METADATA_KEY_DURATION));
        play(feed(true), 1); // the channel's cover (32 x 32)
        await(() -> session.metadata.getBitmap(MediaMetadata.METADATA_KEY_ART).getHeight() == 32);
        // With no cover anywhere, the default art is already set when play returns, so no await is
        // needed.
        play(feed(false), 2); // no channel cover: the default art
        assertEquals("Ep2", session.metadata.getString(MediaMetadata.METADATA_KEY_TITLE));
        assertNotNull(session.metadata.getBitmap(MediaMetadata.METADATA_KEY_ART));
        // The art goes to the session only as a bitmap; no URI is published.
        assertNull(session.metadata.getString(MediaMetadata.METADATA_KEY_ART_URI));
    }
}
