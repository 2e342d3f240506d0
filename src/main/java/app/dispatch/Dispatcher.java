/*
 * Holds an int type and a payload, and each interface method casts the payload to the class its
 * role needs, so a type paired with the wrong payload fails with ClassCastException only when that
 * method runs. then turns a finished task's Bundle into a registration token or an IOException.
 * onComplete and execute switch on type: onComplete copies a token to the clipboard, completes an
 * intent, resolves a pending call or cancels a future, while execute runs event-store jobs inside
 * SQLite transactions. postRequest posts a gzipped JSON batch over HTTP and maps the outcome to a
 * response, create hands back the payload, and onChanged updates player views for playback action
 * strings.
 */
package app.dispatch;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.lifecycle.Observer;

import com.google.android.datatransport.cct.CctTransportBackend;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.json.JsonValueObjectEncoderContext;
import com.google.firebase.messaging.GmsRpc;
import com.google.firebase.messaging.WakeLockHolder;

import app.data.TimeUtils;
import app.podcast.ui.PlayerController;
import app.podcast.ui.ProgressTimerTask;
import app.podcast.ui.TaggedHolder;
import app.ui.DispatchCallback;

import checks.StateChecks;

import components.ComponentLookup;

import fragments.AboutFragment;

import handlers.CursorCallback;

import hu.welridex.dque.R;

import messaging.PendingCall;

import transport.TransportTarget;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

// One callback class for several roles; the type picks what each callback does with the payload.
public final class Dispatcher implements OnCompleteListener, Observer, ComponentFactory, SynchronizationGuard.CriticalSection, Continuation {
    public final int type;
    public final Object payload;

    /**
     * Nothing checks here that type and payload belong together.
     */
    public Dispatcher(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public Object then(Task task) throws IOException {
        ((GmsRpc) payload).getClass();
        Object result;
        // Task fields are read under the task's own lock so complete, canceled, exception and
        // result are seen together.
        synchronized (task.lock) {
            // Calling this before the task finishes fails the state check.
            StateChecks.checkState("Task is not yet complete", task.complete);
            if (task.canceled) {
                throw new CancellationException("Task is already canceled.");
            }
            // An IOException is rethrown unchanged so callers see the original I/O failure; any
            // other failure is wrapped in RuntimeExecutionException.
            if (IOException.class.isInstance(task.exception)) {
                throw IOException.class.cast(task.exception);
            }
            if (task.exception != null) {
                throw new RuntimeExecutionException(task.exception);
            }
            result = task.result;
        }
        // Keys are tried in order registration_id, unregistered, error. For example {error: "RST"}
        // gives IOException("INSTANCE_ID_RESET"), {error: "X"} gives IOException("X"), and a
        // bundle with none of the keys is logged and gives SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) result;
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        } else {
            String token = bundle.getString("registration_id");
            if (token == null) {
                // An unregistered value is returned as the result just like a token.
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    } else if (error != null) {
                        throw new IOException(error);
                    } else {
                        Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
            }

            return token;
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.type) {
            // Although written first, default matches only types other than 1, 11 and 12; the
            // payload must then be a ScheduledFuture, and cancel(false) lets a run already in
            // progress finish.
            default:
                ((ScheduledFuture<?>) this.payload).cancel(false);
                break;

            case 1:
                AboutFragment aboutFragment = (AboutFragment) this.payload;
                aboutFragment.getClass();
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    // On success the token is put on the clipboard as plain text labelled "token".
                    ContextCompat.getSystemService(aboutFragment.requireContext(), ClipboardManager.class)
                            .setPrimaryClip(ClipData.newPlainText("token", token));
                    // The version text colour shows the outcome: green on success, red on failure.
                    aboutFragment.versionView.setTextColor(Color.GREEN);
                    Log.d(AboutFragment.class.getSimpleName(), "FCM " + token);
                } else {
                    Log.w(AboutFragment.class.getSimpleName(), "Fetching FCM registration token failed", task.getException());
                    aboutFragment.versionView.setTextColor(Color.RED);
                }
                break;

            case 11:
                WakeLockHolder.completeWakefulIntent((Intent) this.payload);
                break;

            case 12:
                ((PendingCall) this.payload).completion.setResult(null);
                break;
        }
    }

    @Override
    public Object execute() {
        switch (this.type) {
            case 6: {
                SQLiteEventStore eventStore = (SQLiteEventStore) payload;
                eventStore.getClass();
                ClientMetrics.Builder builder = new ClientMetrics.Builder();
                // The builder starts empty; it and the map are handed to the CursorCallback with
                // the store and 3, and whatever withCursor returns is cast to ClientMetrics.
                builder.window = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase database = eventStore.getDatabase();
                // Marking the transaction successful only after the query returns means
                // endTransaction in finally commits on success and rolls back on any exception.
                database.beginTransaction();
                try {
                    ClientMetrics report = (ClientMetrics) SQLiteEventStore.withCursor(database
                                    .rawQuery(
                                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                                            new String[0]),
                            new CursorCallback(eventStore, hashMap, builder, 3));
                    database.setTransactionSuccessful();
                    return report;
                } finally {
                    database.endTransaction();
                }
            }


            case 7: {
                SQLiteEventStore eventStore = (SQLiteEventStore) payload;
                // Cutoff example: clock at 1,000,000 ms and maxAgeMs 100,000 give 900,000, so
                // every event with timestamp_ms below 900,000 is counted and then deleted.
                long cutoffMs = eventStore.clock.getTime() - eventStore.eventConfig.maxAgeMs;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    String[] selectionArgs = new String[]{String.valueOf(cutoffMs)};
                    Cursor cursor = database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            selectionArgs);
                    try {
                        // Counts per transport are recorded before the delete with the same
                        // selectionArgs, so inside the one transaction the counted rows are the
                        // deleted rows.
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            eventStore.recordDropped(
                                    count,
                                    LogEventDropped.Reason.MESSAGE_TOO_OLD,
                                    transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    int deleted = database.delete("events", "timestamp_ms < ?", selectionArgs);
                    database.setTransactionSuccessful();
                    // The number of deleted rows is returned, boxed as an Integer.
                    return deleted;
                } finally {
                    database.endTransaction();
                }
            }


            // Java tries the case labels first, so this branch runs only for types other than 6, 7
            // and 8 despite its position; each target returned by the DispatchCallback(15)
            // transaction is passed to the scheduler with 1 and false.
            default: {
                WorkInitializer initializer = (WorkInitializer) payload;
                for (final TransportTarget target : (Iterable<TransportTarget>) ((SQLiteEventStore) initializer.store).inTransaction(new DispatchCallback(
                        15))) {
                    initializer.scheduler.schedule(target, 1, false);
                }
                return null;
            }


            case 8: {
                SQLiteEventStore eventStore = (SQLiteEventStore) ((Uploader) payload).store;
                SQLiteDatabase database = eventStore.getDatabase();
                database.beginTransaction();
                try {
                    // Clearing the dropped counters and stamping last_metrics_upload_ms with the
                    // current clock time share one transaction, so both happen or neither does.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement(
                                    "UPDATE global_log_event_state SET last_metrics_upload_ms=" +
                                            eventStore.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        }
    }

    @Override
    public Object create(ComponentLookup lookup) {
        // The lookup is ignored; every call returns the same payload instance.
        return this.payload;
    }

    /**
     * The request's first element is the target URL, the second the BatchedLogRequest to encode,
     * and the third an optional API key header.
     */
    public CctTransportBackend.HttpResponse postRequest(MultiRoleHolder request) throws IOException {
        CctTransportBackend uploadBackend = (CctTransportBackend) payload;
        String tag = "TRuntime.".concat("CctTransportBackend");
        boolean loggable = Log.isLoggable(tag, Log.INFO);
        URL url = (URL) request.first;
        if (loggable) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is fixed at 30 seconds, while the read timeout comes from the backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(uploadBackend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the status check below and return
        // their Location to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Closing these resources finishes the gzip stream before the response code is read; the
        // writer is never closed, so the flush below is what pushes the buffered JSON into it.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            TaggedHolder taggedHolder = uploadBackend.encoderHolder;
            BatchedLogRequest batchedRequest = (BatchedLogRequest) request.second;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipStream));
            JsonDataEncoderBuilder config = (JsonDataEncoderBuilder) taggedHolder.payload;
            JsonValueObjectEncoderContext jsonEncoder = new JsonValueObjectEncoderContext(writer, config.objectEncoders, config.valueEncoders,
                    config.fallbackEncoder, config.ignoreNullValues);
            jsonEncoder.encode(batchedRequest);
            jsonEncoder.finish();
            jsonEncoder.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            EmojiTextViewHelper.HelperInternal.logError(
                    "CctTransportBackend",
                    "Couldn't open connection, returning with 500",
                    e);
            return new CctTransportBackend.HttpResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            EmojiTextViewHelper.HelperInternal.logError(
                    "CctTransportBackend",
                    "Couldn't encode request, returning with 400",
                    e);
            return new CctTransportBackend.HttpResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        tag = "TRuntime.".concat("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Status Code: %d", responseCode));
        }
        EmojiTextViewHelper.HelperInternal.logDebug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        EmojiTextViewHelper.HelperInternal.logDebug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Status handling: 301, 302 or 307 return the Location URL, any other non-200 returns only
        // its code, and 200 has its body parsed.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                // The delay before the next request is read from the JSON body and returned with
                // the 200.
                long nextRequestMillis = LogResponse.fromJson(
                        new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
            }
        } else {
            String location = httpURLConnection.getHeaderField("Location");
            return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
        }
    }

    @Override
    public void onChanged(Object action) {
        // The action must be a String; getClass makes a null action throw before any view changes.
        String actionName = (String) action;
        PlayerController controller = (PlayerController) this.payload;
        actionName.getClass();
        TextView elapsedText = controller.elapsedText;
        View playButton = controller.playButton;
        View progressBar = controller.progressBar;
        View seekBar = controller.seekBar;
        switch (actionName) {
            case "ACTION_PLAY":
                progressBar.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                seekBar.setEnabled(true);
                // The null check keeps repeated ACTION_PLAY from starting a second timer; the task
                // fires at once and then every 300 ms.
                if (controller.progressTimer == null) {
                    controller.progressTimer = new ProgressTimerTask(controller);
                    controller.timer = new Timer();
                    controller.timer.scheduleAtFixedRate(controller.progressTimer, 0L, 300L);
                }
                break;
            case "ACTION_PAUSE":
                // Pausing stops progress updates and blocks seeking until play resumes.
                controller.cancelProgressTimer();
                seekBar.setEnabled(false);
                break;
            case "ACTION_PLAYBACK_FINISHED":
                // The elapsed text resets only while the controller is bound; seek progress resets
                // either way.
                if (controller.bound) {
                    controller.elapsedText.setText(TimeUtils.formatDuration(0));
                }
                controller.setSeekProgress(0);
                seekBar.setEnabled(false);
                controller.cancelProgressTimer();
                break;
            // INVISIBLE hides the play button but keeps its layout space while the progress bar
            // shows.
            case "ACTION_PLAYBACK_URL_LOADING":
                elapsedText.setText(TimeUtils.formatDuration(0L));
                controller.setSeekProgress(0);
                seekBar.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);
                break;
            case "ACTION_PLAYBACK_ERROR":
                Context activity = controller.activity;
                Toast.makeText(activity, R.string.audio_meta_string, Toast.LENGTH_SHORT).show();
                controller.elapsedText.setText(activity.getString(R.string.pref_show_download_failed_key));
                controller.setSeekProgress(0);
                controller.cancelProgressTimer();
                progressBar.setVisibility(View.GONE);
                playButton.setVisibility(View.VISIBLE);
                seekBar.setEnabled(false);
                break;
            // Seeking shows the loading state but leaves seek bar and progress as they are.
            case "ACTION_SEEK":
                progressBar.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // updateUi runs after every action, including ones that match no case.
        controller.updateUi();
    }
}
