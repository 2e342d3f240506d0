/*
 * One receiver class serves five owners, selected by a type fixed at construction. The fragment
 * case hides the home toolbar's progress bar and refreshes on success. The player case restores
 * and redraws once podcasts are downloaded. The measurement case checks two actions against config
 * flags and posts scheduled work. The callback case forwards the broadcast, and the default turns
 * airplane-mode and connectivity changes into handler messages. target is cast per type, so
 * pairing the wrong object with a type throws ClassCastException on the first broadcast.
 */
package fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.BroadcastCallback;

import com.google.android.gms.internal.measurement.FlagAccessor;
import com.google.android.gms.measurement.internal.MeasurementFlags;
import com.google.android.gms.measurement.internal.MeasurementLogger;
import com.google.android.gms.measurement.internal.MeasurementRuntime;
import com.google.android.gms.measurement.internal.MeasurementScheduler;
import com.squareup.picasso.Dispatcher;

import app.podcast.ui.PlayerController;

import hu.welridex.dque.HomeActivity;

import ui.ScheduledAction;

/**
 * Broadcast receiver shared by several owners; {@link #type} selects how {@link #target} is handled.
 */
public final class EventReceiver extends BroadcastReceiver {

    /**
     * An unlisted value falls to the default, Dispatcher branch.
     */
    public final int type;
    public final Object target;

    /**
     * The boolean is ignored. This overload only orders the arguments differently and sets the
     * same two fields.
     */
    public EventReceiver(Object target, int type, boolean unused) {
        this.type = type;
        this.target = target;
    }

    public EventReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // type: 0 - DataUpdateFragment, 1 - PlayerController, 2 - MeasurementRuntime, 3 - BroadcastCallback, default - Dispatcher
        switch (this.type) {
            case 0:
                DataUpdateFragment fragment = (DataUpdateFragment) this.target;
                // Assumes the host activity is HomeActivity and that toolbar.third is a
                // ProgressBar. The bar is hidden for both the success and the failure action.
                View progressBar = (ProgressBar) ((HomeActivity) fragment.getActivity()).toolbar.third;
                if (progressBar != null) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // endsWith() matches "DATA_UPDATED" but not "DATA_UPDATE_FAILED", so a failure
                // only hides the bar.
                if (intent.getAction().endsWith("DATA_UPDATED")) {
                    fragment.onDataUpdated();
                    return;
                }
                break;
            case 1:
                // Any other action is ignored. On a match, the saved podcast is restored before
                // updateUi() so the redraw shows it.
                if (intent.getAction().endsWith("podcasts_downloaded")) {
                    PlayerController playerController = (PlayerController) this.target;
                    PlayerController.restoreSavedPodcast(playerController);
                    playerController.updateUi();
                    return;
                }
                break;
            case 2:
                MeasurementRuntime runtime = (MeasurementRuntime) this.target;
                // A null intent or null action is logged as a warning and otherwise ignored.
                if (intent == null) {
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.warning.log("App receiver called with null intent");
                    return;
                }
                String action = intent.getAction();
                if (action == null) {
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.warning.log("App receiver called with null action");
                    return;
                }
                // 65535 means no match. The hashCode switch only narrows the candidates and
                // equals() confirms them, so a colliding string stays unmatched.
                char match = 65535;
                switch (action.hashCode()) {
                    case -1928239649:
                        if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            match = 0;
                            break;
                        }
                        break;
                    case 1279883384:
                        if (action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                            match = 1;
                            break;
                        }
                        break;
                }
                // For triggers, flags are loaded first. The TRIGGERS_AVAILABLE_RECEIVER flag then
                // gates posting ScheduledAction 6 with the runtime; when the flag is off nothing
                // is logged.
                if (match == 0) {
                    FlagAccessor.load();
                    if (runtime.config.isEnabled(null, MeasurementFlags.TRIGGERS_AVAILABLE_RECEIVER)) {
                        MeasurementLogger logger = runtime.logger;
                        MeasurementRuntime.checkInitialized(logger);
                        logger.verbose.log("App receiver notified triggers are available");
                        MeasurementScheduler scheduler = runtime.scheduler;
                        MeasurementRuntime.checkInitialized(scheduler);
                        scheduler.post(new ScheduledAction(6, runtime));
                        return;
                    }
                    return;
                } else if (match != 1) {
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.warning.log("App receiver called with unknown action");
                    return;
                } else if (runtime.config.isEnabled(null, MeasurementFlags.SGTM_BATCHES_AVAILABLE_RECEIVER)) {
                    MeasurementLogger logger = runtime.logger;
                    MeasurementRuntime.checkInitialized(logger);
                    logger.verbose.log("[sgtm] App Receiver notified batches are available");
                    MeasurementScheduler scheduler = runtime.scheduler;
                    MeasurementRuntime.checkInitialized(scheduler);
                    scheduler.post(new ScheduledAction(7, this));
                    return;
                } else {
                    return;
                }

            case 3:
                ((BroadcastCallback) this.target).onBroadcast();
                break;
            default:
                // A null intent does nothing here.
                if (intent != null) {
                    String intentAction = intent.getAction();
                    boolean airplaneMode = "android.intent.action.AIRPLANE_MODE".equals(intentAction);
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    if (airplaneMode) {
                        if (intent.hasExtra("state")) {
                            // The boolean extra becomes arg1 of message 10: 1 for on, 0 for off.
                            // Without a "state" extra no message is sent.
                            int state = intent.getBooleanExtra("state", false) ? 1 : 0;
                            Handler handler = dispatcher.handler;
                            handler.sendMessage(handler.obtainMessage(10, state, 0));
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(intentAction)) {
                        // getActiveNetworkInfo() can be null when there is no network; that value
                        // is sent as-is as the obj of message 9.
                        ConnectivityManager conn = (ConnectivityManager) context.getSystemService("connectivity");
                        NetworkInfo networkInfo = conn.getActiveNetworkInfo();
                        Handler handler = dispatcher.handler;
                        handler.sendMessage(handler.obtainMessage(9, networkInfo));
                    }
                }
                return;
        }

    }
}
