/*
 * Serves many unrelated callback and provider interfaces from one class. The constructor fixes
 * kind and payload, and each method casts payload to the type it expects, so calling a method on a
 * holder built for another purpose fails with ClassCastException. Only onResponse, onSuccess and
 * toString branch on kind. With a PodcastLoader payload it parses a downloaded feed into
 * loader.podcasts and counts every finished or failed request before calling finishDownloads. With
 * an ArrayList payload it keeps an ordered list of header name/value pairs, and with a
 * CountDownLatch it releases waiters on the first response, failure or cancellation.
 */
package app.podcast.ui;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MultiRoleHolder;
import android.text.TextUtils;
import android.util.Log;
import android.view.ContentInfo;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.view.menu.CascadingMenuPopup;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.IntValueCallback;
import androidx.appcompat.widget.MenuItemHoverListener;
import androidx.collection.SimpleArrayMap;
import androidx.core.view.ContentInfoCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.gms.measurement.internal.KindSwitchRunnable;
import com.google.android.gms.measurement.internal.NetworkResponseCallback;
import com.google.android.gms.measurement.internal.NetworkResponseHandler;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.NotificationParams;
import com.squareup.picasso.PlatformLruCache;

import app.callback.ResultCallback;
import app.feed.Channel;
import app.feed.FeedParseException;
import app.feed.FeedUtils;

import hu.welridex.dque.ImagePagerActivity;

import strings.StringConcat;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import javax.inject.Provider;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Shared implementation behind several callbacks and builders; {@code kind} selects the
 * behaviour and {@code payload} holds the state it works on.
 */
public class TaggedHolder implements ResultCallback, ViewPager.OnPageChangeListener, NetworkResponseCallback, OnSuccessListener, OnFailureListener, OnCanceledListener, Observer,
        ActivityResultCallback, MenuPresenter.Callback, MenuItemHoverListener, IntValueCallback, Provider, ContentInfoCompat.Compat {
    /**
     * Both fields are final, so a holder's purpose never changes after construction.
     */
    public final Object payload;
    public final int kind;

    /**
     * Kind 0 expects a PodcastLoader and kind 3 a ResultCallback; the other methods expect
     * whatever payload type they cast to.
     */
    public TaggedHolder(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Kind 7 gets a Bundle and kind 10 a header list sized for ten name/value pairs. Any other
     * kind gets a one-shot latch, released by onResponse, onCanceled or onFailure.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                this.payload = new Bundle();
                return;
            case 10:
                this.payload = new ArrayList(20);
                return;
            default:
                this.payload = new CountDownLatch(1);
        }
    }

    /**
     * Kind 18 holds a memory cache sized to one seventh of the app's memory class.
     */
    public TaggedHolder(Context context) {
        this.kind = 18;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Apps flagged for a large heap use the larger memory class.
        int memoryClass = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        // A memory class of 256 gives 256 × 1048576 / 7 = 38347922 bytes; the long literal keeps
        // the product from overflowing int at classes of 2048 and above.
        this.payload = new PlatformLruCache((int) (((memoryClass * 1048576L) / 7)));
    }

    public TaggedHolder(TextView textView) {
        this.kind = 4;
        this.payload = new EmojiTextViewHelper(textView);
    }

    public TaggedHolder(ContentInfo contentInfo) {
        this.kind = 19;
        // getClass throws NullPointerException on null, so a null ContentInfo fails here instead
        // of in a later getter.
        contentInfo.getClass();
        this.payload = contentInfo;
    }

    public TaggedHolder(NotificationParams params) {
        this.kind = 16;
        params.getString("gcm.n.title");
        params.getLocalizationResourceForKey("gcm.n.title");
        Object[] titleArgs = params.getLocalizationArgsForKey("gcm.n.title");
        if (titleArgs != null) {
            String[] titleArgStrings = new String[titleArgs.length];
            for (int index = 0; index < titleArgs.length; index++) {
                titleArgStrings[index] = String.valueOf(titleArgs[index]);
            }
        }
        // The notification body is the value kept as payload.
        this.payload = params.getString("gcm.n.body");
        params.getLocalizationResourceForKey("gcm.n.body");
        Object[] bodyArgs = params.getLocalizationArgsForKey("gcm.n.body");
        if (bodyArgs != null) {
            String[] bodyArgStrings = new String[bodyArgs.length];
            for (int index = 0; index < bodyArgs.length; index++) {
                bodyArgStrings[index] = String.valueOf(bodyArgs[index]);
            }
        }
        params.getString("gcm.n.icon");
        if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
            params.getString("gcm.n.sound");
        }
        params.getString("gcm.n.tag");
        params.getString("gcm.n.color");
        params.getString("gcm.n.click_action");
        params.getString("gcm.n.android_channel_id");
        // The Android link key wins, and gcm.n.link is read only when that key is empty or
        // missing.
        String link = params.getString("gcm.n.link_android");
        if (TextUtils.isEmpty(link)) {
            link = params.getString("gcm.n.link");
        }
        if (!TextUtils.isEmpty(link)) {
            Uri.parse(link);
        }
        params.getString("gcm.n.image");
        params.getString("gcm.n.ticker");
        params.getInteger("gcm.n.notification_priority");
        params.getInteger("gcm.n.visibility");
        params.getInteger("gcm.n.notification_count");
        params.getBoolean("gcm.n.sticky");
        params.getBoolean("gcm.n.local_only");
        params.getBoolean("gcm.n.default_sound");
        params.getBoolean("gcm.n.default_vibrate_timings");
        params.getBoolean("gcm.n.default_light_settings");
        params.getLightSettings();
        params.getEventTime();
        params.getVibrateTimings();
    }

    /**
     * Rejects a null or empty name, and any name char at or below space or at or above 127, so "X
     * Y" fails at index 1 with 0x20. Values may hold tab, space and printable ASCII only, so a
     * newline (0x0a) fails. A null value throws NullPointerException naming the header.
     */
    public static void checkHeader(String name, String value) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int index = 0; index < length; index++) {
            char ch = name.charAt(index);
            if (ch <= ' ' || ch >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(ch), Integer.valueOf(index), name));
            }
        }
        if (value == null) {
            throw new NullPointerException(StringConcat.concat("value for name ", name, " == null"));
        }
        int valueLength = value.length();
        for (int index = 0; index < valueLength; index++) {
            char ch = value.charAt(index);
            if ((ch <= 31 && ch != '\t') || ch >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in %s value: %s", Integer.valueOf(ch), Integer.valueOf(index), name, value));
            }
        }
    }


    @Override
    public void onCloseMenu(MenuBuilder token, boolean allMenusAreClosing) {
        ((AppCompatDelegateImpl) payload).checkCloseActionMenu(token);
    }


    /**
     * getFlags, getClip, getSource and getWrapped serve kind 19 and read straight from the wrapped
     * ContentInfo.
     */
    @Override
    public int getFlags() {
        return ((ContentInfo) this.payload).getFlags();
    }

    /**
     * For kind 0, obj is the response body string; any other kind treats the call as a signal and
     * releases the latch.
     */
    @Override
    public void onResponse(Object obj) {
        switch (this.kind) {
            case 0:
                String response = (String) obj;
                PodcastLoader loader = (PodcastLoader) this.payload;
                // Counted whether or not parsing succeeds, and onErrorResponse counts failed
                // requests the same way, so every reply reaches finishDownloads.
                loader.finishedCount.incrementAndGet();
                try {
                    ArrayList<Channel> channels = new ArrayList<Channel>(1);
                    // In ISO-8859-1, chars 0 to 255 map one to one onto bytes, and any other char
                    // becomes '?'.
                    ByteArrayInputStream is = new ByteArrayInputStream(response.getBytes(StandardCharsets.ISO_8859_1));
                    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                    try {
                        // Turning these off stops the parser from loading entities defined outside
                        // the feed document.
                        dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException ignored) {
                        // not every platform parser supports these features
                    }
                    Document doc = null;
                    try {
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        doc = db.parse(is);
                        Element root = doc.getDocumentElement();
                        // getElementsByTagName matches channel elements at any depth; each is
                        // parsed, but only the first is stored.
                        NodeList channelNodes = root.getElementsByTagName("channel");
                        int i = 0;
                        while (i < channelNodes.getLength()) {
                            channels.add(FeedUtils.parseChannel((Element) channelNodes.item(i)));
                            ++i;
                        }
                    } catch (Exception e) {
                        // Any parse error is wrapped here and caught by the outer catch, which
                        // logs it and stores nothing.
                        throw new FeedParseException(e);
                    }
                    if (!channels.isEmpty()) {
                        // Entries are keyed by channel title, so a feed whose title is already
                        // present replaces the earlier entry.
                        loader.podcasts.put(channels.get(0).title, channels.get(0));
                    }
                } catch (Exception e) {
                    Log.w(TaggedHolder.class.getSimpleName(), "Failed to parse podcast", e);
                }
                // Called after every reply, parsed or not, once the count has already been raised.
                PodcastLoader.finishDownloads(loader);
                break;
            default:
                ((CountDownLatch) this.payload).countDown();
                break;
        }
    }

    @Override
    public ClipData getClip() {
        return ((ContentInfo) this.payload).getClip();
    }

    @Override
    public void onItemHoverEnter(MenuBuilder token, MenuItemImpl item) {
        CascadingMenuPopup popup = (CascadingMenuPopup) this.payload;
        // A null token removes every pending callback, so a new hover cancels whatever an earlier
        // hover scheduled.
        popup.mSubMenuHoverHandler.removeCallbacksAndMessages(null);
        int found = -1;
        int size = popup.mShowingMenus.size();
        for (int index = 0; index < size; ++index) {
            if (token != popup.mShowingMenus.get(index).menu) continue;
            found = index;
            break;
        }
        // A token that matches no entry in mShowingMenus schedules nothing.
        if (found == -1) {
            return;
        }
        // The entry after the match, or null when the match is last, goes to a runnable posted 200
        // ms later. It is tagged with the token so onItemHoverExit can cancel it.
        if (++found < popup.mShowingMenus.size()) {
            popup.mSubMenuHoverHandler.postAtTime(new KindSwitchRunnable(this, popup.mShowingMenus.get(found), item, token, 9), token, SystemClock.uptimeMillis() + 200L);
        } else {
            popup.mSubMenuHoverHandler.postAtTime(new KindSwitchRunnable(this, null, item, token, 9), token, SystemClock.uptimeMillis() + 200L);
        }
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
    }


    /**
     * Tells the window callback that a menu opened, if a callback is set, and reports the submenu
     * as handled even when there is no callback.
     */
    @Override
    public boolean onOpenSubMenu(MenuBuilder token) {
        Window.Callback callback = ((AppCompatDelegateImpl) this.payload).mWindow.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, token);
        }
        return true;
    }

    /**
     * Each call builds a new SchemaManager from the context held by the NotificationParams
     * payload.
     */
    @Override
    public Object get() {
        Context context = (Context) ((NotificationParams) this.payload).context;
        return new SchemaManager(SchemaManager.SCHEMA_VERSION, context, "com.google.android.datatransport.events");
    }

    /**
     * Removes only the callbacks that onItemHoverEnter tagged with this token.
     */
    @Override
    public void onItemHoverExit(MenuBuilder token, MenuItemImpl item) {
        ((CascadingMenuPopup) payload).mSubMenuHoverHandler.removeCallbacksAndMessages(token);
    }

    @Override
    public ContentInfo getWrapped() {
        return ((ContentInfo) payload);
    }


    /**
     * Results are matched to launched requests oldest first through pollFirst. An empty queue, or
     * a fragment that is no longer active, logs a warning and drops the result.
     */
    @Override
    public void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentManager manager = (FragmentManager) payload;
        final FragmentManager.LaunchedFragmentInfo request = (FragmentManager.LaunchedFragmentInfo) manager.mLaunchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        MultiRoleHolder fragmentStore = manager.mFragmentStore;
        String who = request.mWho;
        Fragment fragment = fragmentStore.findActiveFragment(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        // The stored request code goes back along with the result's code and data.
        fragment.onActivityResult(request.mRequestCode, result.mResultCode, result.mData);
    }


    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onFirstValue(int i) {
    }

    @Override
    public void onSecondValue(int i) {
    }

    @Override
    public int getSource() {
        return ((ContentInfo) this.payload).getSource();
    }

    /**
     * With an ImagePagerActivity payload, a newly selected page shows its caption and hides the
     * controls layout.
     */
    @Override
    public void onPageSelected(int position) {
        ImagePagerActivity activity;
        activity = (ImagePagerActivity) payload;
        activity.showCaption(position);
        activity.controlsLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Passes every argument unchanged to the handler held in payload.
     */
    @Override
    public void onNetworkResponse(String key, int status, IOException error, byte[] data, Map headers) {
        ((NetworkResponseHandler) this.payload).onNetworkResponse(key, status, error, data, headers);
    }

    /**
     * Request results: kind 3 passes them on to its callback, kind 0 parses a feed with onResponse.
     */
    @Override
    public void onSuccess(Object result) {
        if (this.kind == 3) {
            ((ResultCallback) this.payload).onSuccess(result);
        } else {
            onResponse(result);
        }
    }

    @Override
    public void onRequestFailed(VolleyError error) {
        onErrorResponse(error);
    }

    /**
     * A failed download still raises finishedCount and calls finishDownloads, so the loader sees
     * every request end.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        PodcastLoader loader = (PodcastLoader) payload;
        loader.finishedCount.incrementAndGet();
        PodcastLoader.finishDownloads(loader);
    }


    /**
     * The latch starts at 1, so the first of onResponse, onCanceled or onFailure releases the
     * waiters, and later calls have no effect.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) this.payload).countDown();
    }


    @Override
    public void onFailure(Exception exc) {
        ((CountDownLatch) this.payload).countDown();
    }


    /**
     * obj is the observed LifecycleOwner; a null owner, or a fragment not showing as a dialog,
     * changes nothing.
     */
    @Override
    public void onChanged(Object obj) {
        LifecycleOwner lifecycleOwner = (LifecycleOwner) obj;
        if (lifecycleOwner != null) {
            DialogFragment dialogFragment = (DialogFragment) payload;
            if (dialogFragment.mShowsDialog) {
                View view = dialogFragment.requireView();
                if (view.getParent() != null) {
                    throw new IllegalStateException("DialogFragment can not be attached to a container view");
                }
                // Without a dialog the view is left unattached.
                if (dialogFragment.mDialog != null) {
                    if (FragmentManager.isLoggingEnabled(Log.DEBUG)) {
                        Log.d("FragmentManager", "DialogFragment " + this + " setting the content view on " + dialogFragment.mDialog);
                    }
                    dialogFragment.mDialog.setContentView(view);
                }
            }
        }
    }



    /**
     * Only kind 19 has its own form, which wraps the ContentInfo's text.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 19:
                return "ContentInfoCompat{" + this.payload + "}";
            default:
                return super.toString();
        }
    }
    /**
     * The colon search starts at index 1, so a leading colon stays part of the name. ":path:/x"
     * gives ":path" and "/x", and "Host: a" gives "Host" and "a", while ":x" and "x" both give an
     * empty name with value "x".
     */
    public void addHeaderLine(String line) {
        int indexOfColon = line.indexOf(":", 1);
        if (indexOfColon != -1) {
            addHeaderPair(line.substring(0, indexOfColon), line.substring(indexOfColon + 1));
        } else if (line.startsWith(":")) {
            addHeaderPair("", line.substring(1));
        } else {
            addHeaderPair("", line);
        }
    }

    /**
     * Headers are stored flat in the list, with each name at an even index and its trimmed value
     * right after it. The name is not trimmed, and duplicates are kept.
     */
    public void addHeaderPair(String name, String value) {
        ArrayList headers = (ArrayList) payload;
        headers.add(name);
        headers.add(value.trim());
    }

    /**
     * Scans the pairs from the end and ignores case, so the most recently added of duplicate names
     * wins; returns null when no name matches.
     */
    public String getHeaderValue(String name) {
        ArrayList headers = (ArrayList) payload;
        for (int index = headers.size() - 2; index >= 0; index -= 2) {
            if (name.equalsIgnoreCase((String) headers.get(index))) {
                return (String) headers.get(index + 1);
            }
        }
        return null;
    }

    /**
     * Uses the kind 7 Bundle. A key listed in METADATA_KEYS_TYPE must be registered with type 1,
     * and unlisted keys are stored without a check.
     */
    public void putCharSequenceValue(String key, CharSequence value) {
        SimpleArrayMap metadataKeys = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (metadataKeys.containsKey(key)) {
            int type = ((Integer) metadataKeys.getOrDefault(key, null)).intValue();
            if (type != 1) {
                throw new IllegalArgumentException(StringConcat.concat("The ", key, " key cannot be used to put a CharSequence"));
            }
        }
        ((Bundle) this.payload).putCharSequence(key, value);
    }

    /**
     * Removes every pair whose name matches, ignoring case.
     */
    public void removeHeader(String name) {
        int i = 0;
        while (true) {
            ArrayList headers = (ArrayList) payload;
            if (i >= headers.size()) {
                return;
            }
            if (name.equalsIgnoreCase((String) headers.get(i))) {
                // The first remove drops the name and shifts the value into index i, where the
                // second remove drops it.
                headers.remove(i);
                headers.remove(i);
                // Stepping back 2 before the loop adds 2 keeps i in place, so the pair that slid
                // into i is checked too.
                i -= 2;
            }
            i += 2;
        }
    }
}
