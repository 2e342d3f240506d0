/*
 * Drives the podcast player panel and its episode dialog from a bound PodcastPlayerService.
 * PlayerServiceConnection stores the service and sets bound, after which restoreSavedPodcast,
 * updateUi and startProgressTimer fill the panel; every method here that uses service checks bound
 * first. The play button toggles playback, and the list button builds a dialog of channels whose
 * child taps go to ChildClickListener. A Timer runs ProgressTimerTask while audio plays or seeks,
 * and SeekListener cancels it during a drag.
 */
package app.podcast.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;

import app.dispatch.Dispatcher;
import app.feed.Channel;
import app.feed.FeedItem;
import app.feed.FeedUtils;

import fragments.DismissClickListener;
import fragments.EventReceiver;

import hu.telmebex.util.ImageViewEx;
import hu.welridex.dque.HomeActivity;
import hu.welridex.dque.R;
import hu.welridex.dque.media.PodcastPlayerService;

import java.util.ArrayList;
import java.util.Timer;

public final class PlayerController implements View.OnClickListener {
    public ImageViewEx coverImage;

    public ImageButton playButton;

    public ImageButton listButton;

    public TextView titleText;

    public TextView elapsedText;
    public SeekBar seekBar;
    public ProgressBar progressBar;

    /**
     * Registered on the service's actionLog with observeForever once the service is bound.
     */
    public Dispatcher stateListener;

    /**
     * The last episode dialog shown; ChildClickListener dismisses it after a new episode is
     * picked.
     */
    public Dialog dialog;
    public HomeActivity activity;
    public PlayerServiceConnection connection;

    public PodcastPlayerService service;
    public boolean bound;
    public EventReceiver eventReceiver;
    /**
     * Replaced each time the list dialog opens; ChildClickListener writes the new highlight to it.
     */
    public EpisodeListAdapter adapter;
    /**
     * Null when no progress polling is running; startProgressTimer and cancelProgressTimer keep it
     * paired with timer.
     */
    public ProgressTimerTask progressTimer;
    public Timer timer;

    /**
     * Fills the service only when it has no current item. The channel title comes from preference
     * savedPodcast, defaulting to the first feed title, and the episode index comes from
     * savedPodcastItem, defaulting to 0. A title that PodcastLoader has not loaded leaves the
     * service empty. The state observer is registered whenever the service is bound, whether or
     * not anything was restored.
     */
    public static void restoreSavedPodcast(PlayerController controller) {
        if (controller.bound) {
            if (controller.service.currentItem == null) {
                PodcastLoader loader = PodcastLoader.getInstance(controller.activity);
                String podcastTitle = controller.activity.getSharedPreferences("dque_prefs", Context.MODE_PRIVATE).getString("savedPodcast", PodcastLoader.feedTitles[0]);
                int itemIndex = controller.activity.getSharedPreferences("dque_prefs", Context.MODE_PRIVATE).getInt("savedPodcastItem", 0);
                Channel podcast = (Channel) loader.podcasts.get(podcastTitle);
                if (podcast != null) {
                    controller.service.setPodcast((Channel) loader.podcasts.get(podcastTitle), itemIndex);
                }
            }
            controller.service.actionLog.observeForever(controller.stateListener);
        }
    }

    public final void startProgressTimer() {
        if (this.bound) {
            // Polling starts only while playing or seeking, and only if no task exists, so
            // repeated calls don't stack timers.
            if (this.service.isPlaying() || this.service.seeking) {
                if (this.progressTimer == null) {
                    this.progressTimer = new ProgressTimerTask(this);
                    this.timer = new Timer();
                    // The first tick runs at once, then one every 300 ms.
                    this.timer.scheduleAtFixedRate(this.progressTimer, 0L, 300L);
                }
            }
            // During a seek the bar is locked and the spinner takes the play button's place.
            if (this.service.seeking) {
                this.seekBar.setEnabled(false);
                this.progressBar.setVisibility(View.VISIBLE);
                this.playButton.setVisibility(View.INVISIBLE);
            }
        }
    }

    public final void setSeekProgress(int progress) {
        // progress is a percentage computed by the callers; true animates the move.
        this.seekBar.setProgress(progress, true);
    }

    /**
     * The field is cleared because a cancelled TimerTask can't be scheduled again, and
     * startProgressTimer needs null to create a new one. The task's timer is cancelled with it, so
     * its thread ends.
     */
    public final void cancelProgressTimer() {
        if (this.progressTimer != null) {
            this.progressTimer.cancel();
            this.timer.cancel();
            this.progressTimer = null;
        }
    }


    /**
     * Shows the bold episode title and the episode's cover, or the channel's cover when the
     * episode has none, and marks the play button selected while playing or seeking. With no
     * podcast or no episode it shows the placeholder text, clears the cover and disables the
     * button.
     */
    public final void updateUi() {
        if (this.bound) {
            Channel podcast = this.service.podcast;
            FeedItem currentItem = this.service.currentItem;
            ImageViewEx coverImage = this.coverImage;
            TextView titleText = this.titleText;
            ImageButton playButton = this.playButton;
            if (podcast != null && currentItem != null) {
                StringBuilder titleBuilder = new StringBuilder();
                // A null title leaves the HTML string empty, so the label is blank.
                if (currentItem.title != null) {
                    titleBuilder.append("<b>");
                    titleBuilder.append(currentItem.title);
                    titleBuilder.append("</b>");
                }
                CharSequence formattedTitle;
                formattedTitle = HtmlCompat.fromHtml(titleBuilder.toString(), 0);
                titleText.setText(formattedTitle);
                coverImage.loadImage(currentItem.imageUrl != null ? currentItem.imageUrl : podcast.imageUrl, null);
                playButton.setSelected(this.service.isPlaying() || this.service.seeking);
                playButton.setEnabled(true);
            } else {
                titleText.setText(R.string.no_podcast_loaded);
                coverImage.setImageBitmap(null);
                playButton.setEnabled(false);
            }
        }
    }


    @Override
    public final void onClick(View view) {
        // A play tap during a seek changes nothing but still refreshes the panel.
        if (view == this.playButton) {
            if (this.bound) {
                if (!this.service.seeking) {
                    if (!this.service.isPlaying()) {
                        // The service is started, not only bound, before playback is requested.
                        ContextCompat.startForegroundService(this.activity, new Intent(this.activity, PodcastPlayerService.class));
                        this.service.requestFocusAndStart();
                    } else {
                        this.service.pausePlayback();
                    }
                }
                this.updateUi();
            }
        } else if (view == this.listButton) {
            // The dialog opens only when at least one podcast is loaded, the service is bound and
            // it holds a podcast.
            if (!PodcastLoader.getInstance(this.activity).podcasts.keySet().isEmpty()) {
                if (this.bound) {
                    if (this.service.podcast != null) {
                        Dialog dialog = new Dialog(this.activity, R.style.EpisodeListPopupStyle);
                        FeedUtils.setWindowInsetsListener(dialog.getWindow());
                        ViewGroup dialogView = (ViewGroup) View.inflate(this.activity, R.layout.podcast_episode_list, null);
                        ExpandableListView listView = (ExpandableListView) dialogView.findViewById(R.id.listView);
                        PodcastLoader loader = PodcastLoader.getInstance(this.activity);
                        ArrayList<Channel> channels = new ArrayList<>();
                        String[] feedTitles = PodcastLoader.feedTitles;
                        // Groups follow the first six feed titles in order, and titles that are
                        // not loaded are skipped.
                        for (int index = 0; index < 6; index++) {
                            Channel channel = (Channel) loader.podcasts.get(feedTitles[index]);
                            if (channel != null) {
                                channels.add(channel);
                            }
                        }
                        FeedItem currentItem = this.service.currentItem;
                        EpisodeListAdapter adapter = new EpisodeListAdapter();
                        adapter.channels = channels;
                        adapter.inflater = this.activity.getLayoutInflater();
                        // The playing episode is passed in so that its row is tinted.
                        adapter.currentItem = currentItem;
                        this.adapter = adapter;
                        listView.setAdapter(this.adapter);
                        ((ImageButton) dialogView.findViewById(R.id.closeButton)).setOnClickListener(new DismissClickListener(dialog, 1));
                        if (this.service.podcast != null) {
                            // Groups are the loaded channels only, so the index is taken from them.
                            for (int i = 0; i < channels.size(); ++i) {
                                // Each group whose title matches the playing channel is expanded.
                                if (!channels.get(i).title.equals(this.service.podcast.title)) continue;
                                listView.expandGroup(i);
                            }
                        }
                        listView.setOnChildClickListener(new ChildClickListener(this));
                        dialog.setContentView(dialogView);
                        dialog.setCancelable(true);
                        dialog.show();
                        // Kept so that ChildClickListener can close it.
                        this.dialog = dialog;
                    }
                }
            }
        }
    }
}
