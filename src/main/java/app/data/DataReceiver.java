/*
 * Multi-role callback whose int type and untyped target decide which job an instance does; most
 * methods cast target to the class their job needs, so an instance only works for the methods
 * matching how it was built. In the data refresh, EventDispatcher.onSuccess wraps a ContentStore
 * in a type 0 receiver and passes it to createRequest. It then passes the request to enqueue on
 * the static INSTANCE, whose target is a RequestQueue. The ContentStore receiver caches accepted
 * uploads and broadcasts DATA_UPDATED, or DATA_UPDATE_FAILED on error. Type 4 instances hold a
 * ConsentType to ConsentSource EnumMap that setConsent fills and toString encodes.
 */
package app.data;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.SubMenuBuilder;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.android.datatransport.runtime.backends.CreationContextFactory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import app.base.HostedComponent;
import app.callback.ResultCallback;
import app.client.LinkCallbacks;
import app.compat.WindowDelegate;
import app.holder.ContextHolder;
import app.measurement.ConsentSource;
import app.measurement.ConsentType;
import app.measurement.LogChannel;
import app.measurement.Logger;
import app.measurement.MeasurementComponent;
import app.measurement.MeasurementRuntime;
import app.menu.MenuModel;
import app.menu.MenuPresenterCallback;
import app.podcast.ui.TaggedHolder;
import app.runtime.Failures;

import hu.welridex.dque.R;

import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

import org.json.JSONObject;

public final class DataReceiver implements ResultCallback, ActivityResultCallback, OnApplyWindowInsetsListener, Provider, MenuPresenterCallback, MenuBuilder.Callback, LinkCallbacks {
    /**
     * Must be assigned before EventDispatcher.onSuccess runs, and its target must be the RequestQueue
     * that enqueue casts to.
     */
    public static DataReceiver INSTANCE;
    /**
     * Role selector. Only onSuccess (checking for 2) and toString (checking for 4) branch on it.
     * The no-argument and EnumMap constructors fix it at 4.
     */
    public final int type;
    /**
     * The object most methods cast to. The single-argument constructor leaves it null, so those
     * methods need the two-argument form or a later assignment.
     */
    public Object target;

    public DataReceiver(int type) {
        this.type = type;
    }

    public DataReceiver(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Starts with an empty consent map, so toString reports every ConsentType as UNSET until
     * setConsent or setConsentValue adds entries.
     */
    public DataReceiver() {
        this.type = 4;
        this.target = new EnumMap(ConsentType.class);
    }

    /**
     * Copies the entries into a fresh EnumMap owned by this instance, so later puts through
     * setConsent leave the caller's map unchanged.
     */
    public DataReceiver(EnumMap map) {
        this.type = 4;
        EnumMap<ConsentType, ConsentSource> copy = new EnumMap<>(ConsentType.class);
        this.target = copy;
        copy.putAll(map);
    }

    /**
     * The same callback gets both outcomes: the type 3 dispatcher forwards errors to its onRequestFailed.
     */
    public static Request createRequest(String url, ResultCallback resultCallback) {
        // Only builds the request; nothing is sent until it is passed to enqueue.
        return new Request(url, new TaggedHolder(3, resultCallback), new EventDispatcher(3, resultCallback));
    }

    @Override // app.menu.MenuPresenterCallback
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        // A closing submenu also closes the root menu of its parent, passing false so not all
        // menus are marked closed, before the presenter's callback hears of it.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }
        // The target must be an ActionMenuPresenter; a null callback means the close is not
        // forwarded.
        MenuPresenterCallback callback = ((ActionMenuPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        ActionMenuPresenter presenter = toolbar.mMenuView.mPresenter;
        // Returns early while the overflow menu is showing; otherwise a non-empty menu host
        // listener list ends in the exception built by Failures.fromIterator.
        if (presenter != null && presenter.isOverflowMenuShowing()) {
            return;
        }
        Iterator iterator = ((CopyOnWriteArrayList) toolbar.mMenuHostHelper.second).iterator();
        if (iterator.hasNext()) {
            throw Failures.fromIterator(iterator);
        }
    }

    @Override // app.callback.ResultCallback
    public void onSuccess(Object result) {
        // Type 2 passes the result on to its target callback.
        if (this.type == 2) {
            ((ResultCallback) this.target).onSuccess(result);
            return;
        }
        // Any type other than 2 treats target as a ContentStore and the result as a JSONObject;
        // EventDispatcher.onSuccess builds this with type 0.
        JSONObject json = (JSONObject) result;
        ContentStore contentStore = (ContentStore) this.target;
        // Uploads are cached to ytvideos.json only when loadVideos accepts them; DATA_UPDATED is
        // broadcast either way.
        if (contentStore.loadVideos(json)) {
            ContentStore.saveJson(contentStore, json, "ytvideos.json");
        }
        LocalBroadcastManager.getInstance((Context) contentStore.context).sendBroadcast(new Intent("DATA_UPDATED"));
    }

    @Override // app.callback.ResultCallback
    public void onRequestFailed(VolleyError error) {
        Log.e(DataReceiver.class.getSimpleName(), "Youtube video download has failed.", error);
        // A failed second download broadcasts the same DATA_UPDATE_FAILED as a failed first one,
        // and nothing is written to disk.
        LocalBroadcastManager.getInstance((Context) ((ContentStore) this.target).context).sendBroadcast(new Intent("DATA_UPDATE_FAILED"));
    }

    @Override
    public void onStateChanged(int state) {
        ((ConnectionCallbacks) this.target).onStateChanged(state);
    }

    @Override
    public void onDismiss() {
        ((ConnectionCallbacks) this.target).onDismiss();
    }

    /**
     * Places the action mode bar below the system bars and keeps a status guard view in the status
     * bar area. Example: a 63 px status bar with a visible, non-overlay action mode gives
     * topMargin 63 and a 63 px guard, and the children receive a top inset of 0.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Kept for the final comparison: if newTop still equals it, the original insets object is
        // dispatched unchanged.
        int originalTop = insets.getSystemWindowInsetTop();
        WindowDelegate delegate = (WindowDelegate) this.target;
        delegate.getClass();
        int newTop = insets.getSystemWindowInsetTop();
        View actionModeView = delegate.actionModeView;
        boolean showStatusGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
            boolean layoutChanged = false;
            if (delegate.actionModeView.isShown()) {
                // Both rects are allocated once and reused on every later pass.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = new Rect();
                    delegate.tempRect2 = new Rect();
                }
                Rect insetRect = delegate.tempRect1;
                Rect localInsets = delegate.tempRect2;
                insetRect.set(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
                ViewGroup subDecor = delegate.subDecor;
                Method fitMethod = ViewUtils.fitSystemWindowsMethod;
                // Without the reflective method, insetRect keeps the raw insets.
                if (fitMethod != null) {
                    try {
                        // Reflectively lets subDecor compute its fitted insets into insetRect in
                        // place; a failure is only logged, and the raw values are then used.
                        fitMethod.invoke(subDecor, insetRect, localInsets);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = insetRect.top;
                int left = insetRect.left;
                int right = insetRect.right;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(delegate.subDecor);
                // Root window insets give the guard's side margins and fall back to 0 when the
                // view has none yet.
                int insetLeft = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int insetRight = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // The layout params are re-applied only when a margin actually changed, which
                // avoids a needless relayout.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    layoutChanged = true;
                }
                Context context = delegate.context;
                // The guard is created lazily on the first positive top inset, hidden at first and
                // appended to subDecor. Gravity 51 is Gravity.TOP | Gravity.LEFT. Its visibility
                // is settled at the end of the method.
                if (top > 0 && delegate.statusGuard == null) {
                    View guardView = new View(context);
                    delegate.statusGuard = guardView;
                    guardView.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = insetLeft;
                    layoutParams.rightMargin = insetRight;
                    delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                } else {
                    // An existing guard takes the action bar's top margin as its height and the
                    // root side insets as its margins, and is updated only when one of them
                    // differs.
                    View guardView = delegate.statusGuard;
                    if (guardView != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guardView.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != insetLeft || guardParams.rightMargin != insetRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = insetLeft;
                            guardParams.rightMargin = insetRight;
                            delegate.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                showStatusGuard = delegate.statusGuard != null;
                // The color is picked only while the guard is not yet visible, so it reflects the
                // light status bar flag at the moment it becomes visible.
                if (showStatusGuard && delegate.statusGuard.getVisibility() != View.VISIBLE) {
                    View guardView = delegate.statusGuard;
                    int color;
                    // Light status bar flag picks the light guard color.
                    if ((ViewCompat.getWindowSystemUiVisibility(guardView) & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                        color = ContextCompat.getColor(context, R.color.status_guard_light);
                    } else {
                        color = ContextCompat.getColor(context, R.color.status_guard);
                    }
                    guardView.setBackgroundColor(color);
                }
                // In overlay mode the content still receives the top inset; otherwise the guard
                // covers that area and the top inset is zeroed.
                if (!delegate.overlayActionMode && showStatusGuard) {
                    newTop = 0;
                }
            } else {
                // A hidden action mode view drops its top margin, and the guard is hidden below.
                showStatusGuard = false;
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    layoutChanged = true;
                }
            }
            if (layoutChanged) {
                delegate.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showStatusGuard = false;
        }
        View statusGuard = delegate.statusGuard;
        if (statusGuard != null) {
            statusGuard.setVisibility(showStatusGuard ? View.VISIBLE : View.GONE);
        }
        // A new insets object is built only when the top changed; left, right and bottom pass
        // through as received.
        return ViewCompat.onApplyWindowInsets(view, originalTop == newTop ? insets : insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
    }

    @Override // app.menu.MenuPresenterCallback
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionMenuPresenter presenter = (ActionMenuPresenter) this.target;
        // The presenter's own root menu is not treated as a submenu: false is returned and the
        // callback is not called.
        if (menu == presenter.menu) {
            return false;
        }
        ((SubMenuBuilder) menu).item.getClass();
        presenter.getClass();
        MenuPresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Each call builds a new factory from the held context and fresh wall and uptime clocks.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) this.target).context;
        return new CreationContextFactory(context, new WallTimeClock(14), new UptimeClock(14));
    }

    @Override // androidx.appcompat.view.menu.MenuBuilder.Callback
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        ((Toolbar) this.target).getClass();
        // Always returns false; the item is never handled here.
        return false;
    }

    /**
     * Adds the request to the Volley queue in target. It is recorded in currentRequests under that
     * set's lock and numbered from sequenceGenerator, so earlier requests get lower numbers. It is
     * then marked and announced, and routed to networkQueue when caching is off or to cacheQueue
     * otherwise.
     */
    public void enqueue(Request request) {
        RequestQueue queue = (RequestQueue) this.target;
        queue.getClass();
        // The back-reference to the queue is set before the request is added to any queue.
        request.queue = queue;
        synchronized (queue.currentRequests) {
            queue.currentRequests.add(request);
        }
        request.sequence = queue.sequenceGenerator.incrementAndGet();
        request.addMarker("add-to-queue");
        queue.notifyQueued();
        if (!request.shouldCache) {
            queue.networkQueue.add(request);
        } else {
            queue.cacheQueue.add(request);
        }
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        FragmentManager fragmentManager = (FragmentManager) this.target;
        // Results are paired with launches in FIFO order: the oldest pending launch record is
        // removed, whatever the result contains.
        FragmentManager.LaunchedFragmentInfo launchInfo = (FragmentManager.LaunchedFragmentInfo) fragmentManager.mLaunchedFragments.pollFirst();
        if (launchInfo == null) {
            // An empty deque means no launch is waiting, so the result is logged and dropped.
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        MultiRoleHolder fragmentStore = fragmentManager.mFragmentStore;
        String who = launchInfo.mWho;
        Fragment fragment = fragmentStore.findActiveFragment(who);
        // If the launching fragment is no longer active, the result is dropped with a warning.
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(launchInfo.mRequestCode, activityResult.mResultCode, activityResult.mData);
    }

    /**
     * Maps an integer origin to a ConsentSource: -30 to TCF, -20 and 0 to API, -10 to MANIFEST and
     * 30 to INITIALIZATION. Any other value, such as 10, maps to UNSET. The result overwrites an
     * earlier entry for the same type.
     */
    public void setConsent(ConsentType consentType, int value) {
        ConsentSource source = ConsentSource.UNSET;
        if (value != -30) {
            if (value != -20) {
                if (value == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (value != 0) {
                    if (value == 30) {
                        source = ConsentSource.INITIALIZATION;
                    }
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Stores the source as given, overwriting an earlier entry; a null value reads as UNSET in
     * toString.
     */
    public void setConsentValue(ConsentType consentType, ConsentSource source) {
        ((EnumMap) this.target).put(consentType, source);
    }

    /**
     * Picks a channel from level minus one: level 1 gives verbose, 2 an error channel, 4 info, 5 a
     * warning channel, and 3 or any other value debug. For errors and warnings, monitored takes
     * precedence; otherwise a false reportable picks the unreported variant. Example: level 5 with
     * monitored false and reportable false goes to unreportedWarning.
     */
    public void logMessage(int level, String message, List args, boolean monitored, boolean reportable) {
        HostedComponent component = (MeasurementComponent) this.target;
        Logger logger = ((MeasurementRuntime) component.host).logger;
        // The logger is checked before any channel is read from it.
        MeasurementRuntime.checkInitialized(logger);
        LogChannel channel;
        switch (level - 1) {
            case 0:
                channel = logger.verbose;
                break;
            case 1:
                channel = monitored ? logger.monitoredError : !reportable ? logger.unreportedError : logger.error;
                break;
            case 3:
                channel = logger.info;
                break;
            case 4:
                channel = monitored ? logger.monitoredWarning : !reportable ? logger.unreportedWarning : logger.warning;
                break;
            default:
                channel = logger.debug;
                break;
        }
        // Only one to three arguments are passed on; an empty list or one with more than three
        // entries logs the message alone. The two-argument overload takes the arguments before the
        // message.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    channel.log(message);
                    return;
                } else {
                    channel.logWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                    return;
                }
            }
            channel.logWithTwoArgs(args.get(0), args.get(1), message);
            return;
        }
        channel.logWithArg(message, args.get(0));
    }

    @Override
    public String toString() {
        // Type 4 renders "1" followed by one code per ConsentType in enum order, using UNSET's
        // code for absent entries; other types use Object.toString.
        switch (this.type) {
            case 4:
                StringBuilder builder = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) this.target).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    builder.append(source.code);
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }
}
