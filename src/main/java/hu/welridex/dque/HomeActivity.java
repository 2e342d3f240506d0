/*
 * Hosts the main screen: a three-page ViewPager whose line indicator updates the toolbar title,
 * plus a podcast player bar driven by a PlayerController bound to PodcastPlayerService. onCreate
 * wires the controller's views, listeners and local broadcast receiver, then binds the service.
 * onDestroy undoes this in reverse, ending with the unbind. onStart runs on every return to the
 * screen: it applies a new login ticket, re-requests the podcast feeds and image list when they
 * are older than ten minutes, and on API 33 and later asks for the notification permission. All
 * requests go through the DataReceiver singleton from DJApplication.
 */
package hu.welridex.dque;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.toolbox.StringRequest;
import com.viewpagerindicator.LinePageIndicator;

import app.data.ContentStore;
import app.data.DataReceiver;
import app.data.KeyEventHelper;
import app.data.TimeUtils;
import app.dispatch.Dispatcher;
import app.feed.FeedUtils;
import app.podcast.ui.PlayerController;
import app.podcast.ui.PlayerServiceConnection;
import app.podcast.ui.PodcastLoader;
import app.podcast.ui.SeekListener;
import app.podcast.ui.TaggedHolder;
import app.ui.DialogClickListener;
import app.ui.DispatchCallback;

import callbacks.TaggedErrorListener;

import fragments.EventReceiver;

import hu.telmebex.util.ImageViewEx;
import hu.welridex.dque.media.PodcastPlayerService;

import session.TicketStore;

import ui.HomePagerAdapter;

import java.io.File;
import java.util.HashMap;

public class HomeActivity
    extends
        FragmentActivity
    implements
        ViewPager.OnPageChangeListener
{
    /**
     * Page 0 is also the page whose title onCreate sets before any page change.
     */
    public static final int INITIAL_PAGE = 0;

    /**
     * Both are 600 * 1000 = 600000 ms, ten minutes. The server period bounds the age of the
     * podcast list in PodcastLoader; the local period bounds the age of the cache.json file.
     */
    private static final int
        CACHE_SERVER_PERIOD = 600 * 1000,
        CACHE_LOCAL_PERIOD  = 600 * 1000;

    /**
     * Explains why notifications are wanted before the system prompt appears; onStart shows it
     * only when shouldShowRequestPermissionRationale is true.
     */
    public static class RationaleDialogFragment
        extends
            DialogFragment
    {
        @Override
        public final Dialog onCreateDialog()
        {
            AlertDialog.Builder builder =
                new AlertDialog.Builder(
                    getActivity(),
                    R.style.DefaultDialogStyle
                );

            // The builder's params are filled in directly; create() reads them when it builds the
            // dialog.
            AlertController.AlertParams params =
                builder.params;

            params.title =
                params.context.getText(
                    R.string.requestNotificationsTitle
                );

            Context context = params.context;

            params.message =
                context.getText(
                    R.string.notifications_rationale
                );

            // The same listener class serves both buttons: the instance with 0 goes on the
            // continue button, the one with 1 on the deny button.
            DialogClickListener continueListener =
                new DialogClickListener(
                    this,
                    0
                );

            params.positiveText =
                context.getText(
                    R.string.requestContinue
                );

            params.positiveListener = continueListener;

            DialogClickListener denyListener =
                new DialogClickListener(
                    this,
                    1
                );

            params.negativeText =
                context.getText(
                    R.string.requestDeny
                );

            params.negativeListener = denyListener;

            return builder.create();
        }
    }

    public MultiRoleHolder toolbar;

    /**
     * Registered in a field initializer, during construction, because AndroidX requires result
     * launchers to be registered before the activity reaches STARTED. The key follows the
     * activity_rq# plus counter form used by registerForActivityResult, and DispatchCallback
     * receives the outcome.
     */
    public final ActivityResultLauncher permissionLauncher =
        mActivityResultRegistry.register(
            "activity_rq#" + mNextLocalRequestCode.getAndIncrement(),
            this,
            new ActivityResultContract(
                2
            ),
            new DispatchCallback(
                0
            )
        );

    /**
     * Pages are fragments managed by this activity's own FragmentManager.
     */
    public final HomePagerAdapter pagerAdapter =
        new HomePagerAdapter(
            mFragments.mHost.mFragmentManager
        );

    public ViewPager viewPager;

    public PlayerController playerController;

    @Override
    public final void onPageSelected(int pageNumber)
    {
        String title;

        // Example: swiping to page 1 shows gallery_end in toolbar.second. Indexes other than 0, 1
        // and 2 return early and keep the current title.
        switch (pageNumber)
        {
            default:

                return;

            case 0:

                title = getString(
                    R.string.home_tab
                );

                ( ( TextView )
                    toolbar.second
                ).setText(
                    title
                );

                return;

            case 1:

                title = getString(
                    R.string.gallery_end
                );

                ( ( TextView )
                    toolbar.second
                ).setText(
                    title
                );

                return;

            case 2:

                title = getString(
                    R.string.podcasts_end
                );

                ( ( TextView )
                    toolbar.second
                ).setText(
                    title
                );
        }
    }

    @Override
    public final void onBackPressed()
    {
        // super runs first, then playback is cleaned up. A service that is playing or mid-seek is
        // left alone; a track that is neither playing nor being sought has its label and seek bar
        // reset to 0 and is stopped.
        super.onBackPressed();

        PlayerController controller = playerController;

        if( controller.bound )
        {
            PodcastPlayerService service = controller.service;

            if( !service.seeking && !service.isPlaying() )
            {
                if (controller.bound)
                {
                    controller.elapsedText.setText(
                        TimeUtils.formatDuration(
                            0
                        )
                    );
                }

                controller.setSeekProgress(
                    0
                );

                controller.service.stopPlayback();
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(
        int position,
        float positionOffset,
        int positionOffsetPixels
    ) {
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // The layout is set first because every lookup below reads views from it.
        setContentView(
            R.layout.activity_home
        );

        FeedUtils.setWindowInsetsListener(
            getWindow()
        );

        toolbar = new MultiRoleHolder(
            this
        );

        toolbar.setTitle(
            getString(
                R.string.home_tab
            )
        );

        viewPager = findViewById(
            R.id.pager
        );

        viewPager.setAdapter(
            pagerAdapter
        );

        LinePageIndicator pageIndicator = findViewById(
            R.id.titlesHome
        );

        pageIndicator.setViewPager(
            viewPager
        );

        // setViewPager makes the indicator the pager's page-change listener, so this activity
        // registers with the indicator, which forwards the events; setting a listener on the pager
        // itself would detach the indicator.
        pageIndicator.setOnPageChangeListener(
            this
        );

        PlayerController controller = new PlayerController();

        // bound is cleared so the bind branch below runs for this new controller; the timer start
        // and updateUi after it are reached only when bound is already true at that point.
        controller.bound = false;
        controller.progressTimer = null;

        // One receiver instance handles both the podcasts_downloaded and podcast_download_failed
        // actions registered below, and onDestroy unregisters it through controller.eventReceiver.
        EventReceiver broadcastReceiver =
            new EventReceiver(
                1,
                controller
            );

        controller.eventReceiver = broadcastReceiver;

        // onDestroy removes exactly this instance from the service's actionLog observers, so it
        // must stay on the controller.
        controller.stateListener =
            new Dispatcher(
                2,
                controller
            );

        // Kept on the controller because unbindService in onDestroy must get the same connection
        // object that was bound.
        PlayerServiceConnection serviceConnection =
            controller.connection =
                new PlayerServiceConnection(
                    controller
                );

        // onDestroy reads this context to unregister the receiver and unbind the service.
        controller.activity = this;

        controller.titleText =
            ( TextView )
                findViewById(
                    R.id.lblTrackTitle
                );

        ImageViewEx coverImage =
            controller.coverImage =
                ( ImageViewEx )
                    findViewById(
                        R.id.coverImage
                    );

        ImageButton playButton =
            ( ImageButton )
                findViewById(
                    R.id.btnPlayPause
                );

        controller.playButton = playButton;

        controller.progressBar =
            ( ProgressBar )
                findViewById(
                    R.id.playerProgress
                );

        SeekBar seekBar =
            ( SeekBar )
                findViewById(
                    R.id.seekTrack
                );

        controller.seekBar = seekBar;

        TextView elapsedText =
            controller.elapsedText =
                ( TextView )
                    findViewById(
                        R.id.lblTime
                    );

        ImageButton listButton =
            controller.listButton =
                ( ImageButton )
                    findViewById(
                        R.id.btnTrackList
                    );

        // The controller is the click listener for the cover, list and play buttons.
        coverImage.setOnClickListener(
            controller
        );

        listButton.setOnClickListener(
            controller
        );

        playButton.setOnClickListener(
            controller
        );

        seekBar.setOnSeekBarChangeListener(
            new SeekListener(
                controller
            )
        );

        // Seeking and play start disabled, with the elapsed label at formatDuration(0).
        seekBar.setEnabled(
            false
        );

        playButton.setEnabled(
            false
        );

        elapsedText.setText(
            TimeUtils.formatDuration(
                0L
            )
        );

        playerController = controller;

        // LocalBroadcastManager delivers only in-process broadcasts sent through the same manager.
        LocalBroadcastManager.getInstance(
            this
        ).registerReceiver(
            broadcastReceiver,

            new IntentFilter(
                "podcasts_downloaded"
            )
        );

        LocalBroadcastManager.getInstance(
            this
        ).registerReceiver(
            broadcastReceiver,

            new IntentFilter(
                "podcast_download_failed"
            )
        );

        if( !controller.bound )
        {
            Intent intent = new Intent(
                this,
                PodcastPlayerService.class
            );

            // BIND_AUTO_CREATE starts the service if needed; the bind completes asynchronously
            // through serviceConnection.
            bindService(
                intent,
                serviceConnection,
                Context.BIND_AUTO_CREATE
            );

            return;
        }

        controller.startProgressTimer();

        controller.updateUi();
    }

    @Override
    public final void onDestroy()
    {
        PlayerController controller =
            playerController;

        Context activity =
            controller
                .activity;

        try
        {
            LocalBroadcastManager
                .getInstance(
                    activity
                )
                .unregisterReceiver(
                    controller
                        .eventReceiver
                );
        }
        catch( Exception ex )
        {
            // The receiver may already be unregistered
        }

        Dialog dialog =
            controller
                .dialog;

        // The controller's dialog is dismissed so that it does not outlive this activity's window.
        if (dialog != null) {
            dialog.dismiss();
        }

        // The progress timer stops before the elapsed label and seek bar are zeroed.
        controller
            .cancelProgressTimer();

        if( controller.bound )
        {
            controller
                .elapsedText.setText(
                    TimeUtils.formatDuration(
                        0
                    )
                );
        }

        controller.setSeekProgress(
            0
        );

        if( controller.bound )
        {
            LiveData actionLog =
                controller
                    .service
                        .actionLog;

            Dispatcher stateListener =
                controller
                    .stateListener;

            // These steps are LiveData.removeObserver written out. It must run on the main thread,
            // and a null wrapper means stateListener was not observing, in which case nothing is
            // detached.
            LiveData.assertMainThread(
                "removeObserver"
            );

            LiveData.ObserverWrapper removedObserver =
                actionLog
                    .mObservers
                    .removeWrapper(
                        stateListener
                    );

            if (removedObserver != null)
            {
                removedObserver
                    .detachObserver();

                removedObserver.activeStateChanged(
                    false
                );
            }

            // The service is unbound only after its observer is removed, and bound is cleared so
            // that later checks skip the service.
            activity.unbindService(
                controller.connection
            );

            controller.bound = false;
        }

        super.onDestroy();
    }

    @Override
    public final void onStart()
    {
        super.onStart();

        // Hidden at each start; it is shown again below only when the image list is refreshed.
        ProgressBar progressBar = ( ProgressBar ) toolbar.third;

        if( progressBar != null )
        {
            progressBar.setVisibility(
                View.INVISIBLE
            );
        }

        String ticket =
            getIntent().getStringExtra(
                "ticket"
            );

        // A new ticket is saved and cache.json is deleted. A deleted file has lastModified 0, so
        // the age check below then exceeds the ten-minute period and the image list is fetched
        // again. An equal ticket, or none, changes nothing.
        if(
            ticket != null &&
            !ticket.equals(
                DJApplication.currentTicket
            )
        )
        {
            TicketStore.saveTicket(
                this,
                ticket
            );

            ContentStore content =
                ContentStore.getInstance(
                    this
                );

            Context context = ( Context ) content.context;

            File cacheFile =
                new File(
                    context.getFilesDir(),
                    "cache.json"
                );

            if( cacheFile.delete() )
            {
                Log.d(
                    ContentStore.class.getSimpleName(),
                    "Cache deleted"
                );
            }

            DJApplication.currentTicket = ticket;
        }

        PodcastLoader podcastLoader =
            PodcastLoader.getInstance(
                this
            );

        HashMap podcastList =
            podcastLoader.podcasts;

        // Example: a list fetched 11 minutes ago gives 660000 > 600000 and is refetched; an empty
        // list is fetched at every start.
        if(
            podcastList.isEmpty() ||
            System.currentTimeMillis() -
                podcastLoader.lastUpdateMillis > CACHE_SERVER_PERIOD
        )
        {
            podcastList.clear();

            String[] podcastFeeds =
                PodcastLoader.feedUrls;

            // The bound is fixed at 6, so feedUrls must hold at least six entries or the indexing
            // throws.
            for( int i = 0; i < 6; i++ )
            {
                String feedUrl = podcastFeeds[i];

                DataReceiver receiver =
                    DataReceiver.INSTANCE;

                // Thrown when DJApplication.onCreate has not yet published the singleton.
                if( receiver == null )
                {
                    throw new IllegalArgumentException(
                        "HttpClient not initialized"
                    );
                }

                podcastLoader.finishedCount.set(0);

                // Each feed gets its own TaggedHolder; the success listener and the error listener
                // both report back through it to podcastLoader.
                TaggedHolder responseHandler =
                    new TaggedHolder(
                        0,
                        podcastLoader
                    );

                DataReceiver responseListener =
                    new DataReceiver(
                        2,
                        responseHandler
                    );

                StringRequest podcastRequest =
                    new StringRequest(
                        feedUrl,
                        responseListener,
                        new TaggedErrorListener(
                            1,
                            responseHandler
                        )
                    );

                receiver.enqueue(
                    podcastRequest
                );
            }
        }

        ContentStore store = ContentStore.getInstance(
            this
        );

        File cacheFile =
            new File(
                ( ( Context ) store.context ).getFilesDir(),
                "cache.json"
            );

        // File.lastModified returns 0 for a missing file, so the age is then the whole epoch time
        // and exceeds the period.
        long cacheTimeMs = cacheFile.lastModified();

        long cacheAgeMs =
            System.currentTimeMillis() -
                cacheTimeMs;

        if( cacheAgeMs > CACHE_LOCAL_PERIOD )
        {
            ContentStore content = ContentStore.getInstance(
                this
            );

            Dispatcher storeUpdate = new Dispatcher(
                3,
                content
            );

            DataReceiver receiver =
                DataReceiver.INSTANCE;

            if( receiver == null )
            {
                throw new IllegalArgumentException(
                    "HttpClient not initialized"
                );
            }

            KeyEventHelper parseHandler = new KeyEventHelper(
                content,
                0,
                storeUpdate
            );

            receiver.enqueue(
                DataReceiver.createRequest(
                    "https://media.example/podcasts/show/images/list.php",
                    parseHandler
                )
            );

            // The toolbar progress bar marks the pending image-list request.
            ProgressBar progressBar2 = ( ProgressBar ) toolbar.third;

            if( progressBar2 != null )
            {
                progressBar2.setVisibility(
                    View.VISIBLE
                );
            }
        }

        SharedPreferences prefs =
            getSharedPreferences(
                "dque_prefs",
                Context.MODE_PRIVATE
            );

        // Defaults to true, and nothing here writes it, so the check runs at every start until the
        // key is stored as false.
        boolean isFirstRunNotifications =
            prefs.getBoolean(
                "askNotifications",
                true
            );

        // Only from API 33, where notifications need a runtime permission. Any check result other
        // than PERMISSION_GRANTED is treated as not granted.
        if(
            isFirstRunNotifications   &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            (
                ContextCompat
                    .checkSelfPermission(
                        this,
                        "android.permission.POST_NOTIFICATIONS"
                    )
            ) != PackageManager.PERMISSION_GRANTED
        )
        {
            // When the system advises a rationale, the dialog is shown and no launch happens here;
            // otherwise the system prompt is launched directly.
            if (
                shouldShowRequestPermissionRationale(
                    "android.permission.POST_NOTIFICATIONS"
                )
            ) {
                // These steps are DialogFragment.show written out. The fragment is marked as shown
                // by this code and not dismissed, added with no container, and committed without
                // allowing state loss, which onStart permits because state is not yet saved.
                DialogFragment dialog = new RationaleDialogFragment();
                dialog.mDismissed = false;
                dialog.mShownByMe = true;

                FragmentManager fragmentManager = mFragments.mHost.mFragmentManager;

                BackStackRecord transaction =
                    new BackStackRecord(
                        fragmentManager
                    );

                transaction.add(
                    0,
                    dialog,
                    ""
                );

                transaction.commitInternal(
                    false
                );

                return;
            }

            permissionLauncher.launch(
                "android.permission.POST_NOTIFICATIONS"
            );
        }
    }
}
