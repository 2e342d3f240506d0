/*
 * Holds several unrelated roles in one class, and its constructor picks the role by storing
 * different types in the four Object fields. Each method casts those fields to the types its
 * matching constructor stored, so a store must only be used through the methods of the role it was
 * built for. The Context constructor loads cached events, galleries and videos from private JSON
 * files, prunes past events and assigns shuffled thumbnail names, and it falls back to a network
 * request when a cache file can't be read; getInstance keeps one such store. The no-argument
 * constructor prepares script scopes for evaluate, and the provider constructor backs the Factory
 * get. The Context-plus-callback constructor adapts action-mode callbacks through getSession, the
 * Typeface constructor indexes emoji metadata from a flatbuffer, and the PreferenceStore
 * constructor persists a Bundle under one preference key through saveBundle and loadBundle.
 */
package app.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.SupportActionModeWrapper;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.appcompat.view.menu.MenuWrapperICS;
import androidx.collection.SimpleArrayMap;
import androidx.core.internal.view.SupportMenu;
import androidx.core.internal.view.SupportMenuItem;
import androidx.emoji2.text.MetadataRepo;
import androidx.emoji2.text.TypefaceEmojiRasterizer;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;
import androidx.fragment.app.FragmentActivity;

import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.EvaluationContext;
import com.google.android.gms.internal.measurement.FlagAccessor;
import com.google.android.gms.internal.measurement.ModuleRegistry;
import com.google.android.gms.internal.measurement.PlatformModule;
import com.google.android.gms.internal.measurement.RequireFunction;
import com.google.android.gms.internal.measurement.ScriptCommandValue;
import com.google.android.gms.internal.measurement.ScriptFunction;
import com.google.android.gms.internal.measurement.ScriptNumber;
import com.google.android.gms.internal.measurement.ScriptStatement;
import com.google.android.gms.internal.measurement.ScriptValue;

import actionmode.CompatActionMode;

import analytics.AnalyticsService;
import analytics.Flags;
import analytics.Logger;
import analytics.PreferenceStore;

import app.dispatch.Dispatcher;
import app.feed.FeedUtils;

import convert.ValueConverter;

import script.Scope;

import transport.TransportFactory;
import transport.TransportInitializer;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ContentStore implements Factory {

    // The fields hold different kinds of values depending on which constructor was used.
    public Object events;
    public Object uploads;
    public Object imageNames;
    public final Object context;
    /** The parsed galleries (ContentStore(Context) only), for the channel list with the videos. */
    public ArrayList galleries;
    /**
     * Set only by getInstance, which builds it with the Context constructor on the first call and
     * returns it unchanged afterwards.
     */
    public static ContentStore instance;

    @Override
    public Object get() {
        // Each call asks the four providers for their current instances and builds a new
        // TransportInitializer. It works only on a store built with the provider constructor,
        // which is the one that put these types in the fields.
        Executor executor = (Executor)((Provider)this.context).get();
        WorkScheduler syncManager = (WorkScheduler)((Provider)this.events).get();
        TransportFactory transportFactory = (TransportFactory)((MultiRoleHolder)this.uploads).get();
        EventStore eventStore = (EventStore)((Provider)this.imageNames).get();
        return new TransportInitializer(executor, syncManager, transportFactory, eventStore);
    }

    /**
     * Synchronized so that concurrent first calls build a single store. The application context is
     * passed so the store doesn't hold the activity, and the activity given on later calls is
     * ignored.
     */
    public static synchronized ContentStore getInstance(FragmentActivity activity) {
        if (instance == null) {
            instance = new ContentStore(activity.getApplicationContext());
        }
        return instance;
    }

    /**
     * Builds a root Scope over an EvaluationContext, a child scope kept in events, and a module map
     * in imageNames that "require" resolves against.
     */
    public ContentStore() {
        this.context = new EvaluationContext(0);
        Scope scope = new Scope(null, (EvaluationContext)this.context);
        this.uploads = scope;
        // events holds a child of the root scope, while uploads keeps the root, which evaluate
        // passes to FeedUtils.incrementInstructionCount for every statement.
        this.events = scope.createChild();
        ModuleRegistry modules = new ModuleRegistry(1);
        this.imageNames = modules;
        // require is given the same ModuleRegistry that is kept in imageNames, and
        // internal.platform is registered in that registry's modules map right after.
        scope.define("require", new RequireFunction(modules));
        PlatformModule platform = new PlatformModule();
        modules.modules.put("internal.platform", platform);
        scope.define("runtime.counter", new ScriptNumber(0.0));
    }

    public ContentStore(Provider executorProvider, Provider syncManagerProvider,
            MultiRoleHolder transportFactoryProvider, Provider eventStoreProvider) {
        // The providers are only stored here; get resolves them on each call.
        this.context = executorProvider;
        this.events = syncManagerProvider;
        this.uploads = transportFactoryProvider;
        this.imageNames = eventStoreProvider;
    }

    public ContentStore(Context context, ActionMode.Callback callback) {
        // uploads holds the framework callback that calls are forwarded to. events is the wrapper
        // cache searched by getSession, and imageNames maps each SupportMenu to its
        // MenuWrapperICS.
        this.context = context;
        this.uploads = callback;
        this.events = new ArrayList();
        this.imageNames = new SimpleArrayMap();
    }

    public ContentStore(Context context) {
        // events, galleries and uploads start empty, so a failed cache load still leaves empty
        // lists rather than null.
        this.events = new ArrayList();
        this.galleries = new ArrayList();
        this.uploads = new ArrayList();
        this.context = context.getApplicationContext();
        ArrayList<String> fileList = new ArrayList<>();
        // Builds the names podcast1.jpg to podcast14.jpg, 14 in all, because the loop stops before
        // 15. Shuffling changes their order, and so the name each event gets in assignThumbnails,
        // on every construction.
        for (int i = 1; i < 15; ++i) {
            fileList.add("podcast" + i + ".jpg");
        }
        Collections.shuffle(fileList);
        this.imageNames = fileList;
        try {
            // readJson throws when a file is missing or holds invalid JSON, and that is what sends
            // control to the catch. loadEvents and loadVideos catch their own errors and only
            // report them through return values, which are ignored here. If cache.json loads but
            // ytvideos.json does not, the events stay loaded and the fetch still runs.
            JSONObject cachedData = this.readJson("cache.json");
            this.loadEvents(cachedData);
            JSONObject videoData = this.readJson("ytvideos.json");
            this.loadVideos(videoData);
        } catch (Exception e) {
            // No usable cache: fetch the image list from the server instead.
            Dispatcher dispatcher = new Dispatcher(3, this);
            // The fetch needs DataReceiver.INSTANCE to exist already; without it the constructor
            // itself throws IllegalArgumentException out to its caller. The request's callback is
            // handed this store and the Dispatcher built above.
            DataReceiver client = DataReceiver.INSTANCE;
            if (client == null) {
                throw new IllegalArgumentException("HttpClient not initialized");
            }
            client.enqueue(DataReceiver.createRequest("https://media.example/podcasts/podcast/images/list.php",
                    new KeyEventHelper(this, 0, dispatcher)));
        }
    }

    /**
     * Reads the whole file line by line and drops the line breaks, which JSON doesn't need. A
     * missing file is skipped silently and other read errors are logged. In every case the buffer,
     * which may be empty or partial, still goes to the JSONObject constructor, and that
     * constructor throws JSONException unless the buffer holds a complete object.
     */
    public JSONObject readJson(String fileName) throws JSONException {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(((Context)this.context).openFileInput(fileName)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            Log.w(ContentStore.class.getSimpleName(), "Error loading cache", e);
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception e) {
                }
            }
        }
        return new JSONObject(stringBuilder.toString());
    }

    public boolean loadEvents(JSONObject data) {
        boolean loaded = false;
        boolean eventsLoaded;

        try {
            // A missing events key, or any exception before thumbnail assignment, is logged and
            // leaves eventsLoaded false. Because events is replaced before the filtering loop, a
            // failure inside that loop can leave the unfiltered list in place.
            JSONArray eventArray = data.getJSONArray("events");
            Context appContext = (Context)this.context;
            // The parser receives the application context through its field before any parsing.
            DataParser eventParser = new EventJsonParser();
            eventParser.context = appContext;
            this.events = parseList(eventArray, eventParser);
            Calendar endOfDay = Calendar.getInstance();
            Calendar now = Calendar.getInstance();
            Iterator iterator = ((ArrayList)this.events).iterator();

            while(iterator.hasNext()) {
                // One Calendar is reused for each event. It is set to the event's date, moved to
                // 23:59:59 that day and then 4 hours later, so an event stays listed until just
                // before 04:00 the next morning. For an event on the 10th at 19:00 the cutoff is
                // the 11th at 03:59:59, and the event is removed once now is past that.
                endOfDay.setTime(((Event)iterator.next()).date);
                endOfDay.set(Calendar.HOUR_OF_DAY, 23);
                endOfDay.set(Calendar.MINUTE, 59);
                endOfDay.set(Calendar.SECOND, 59);
                endOfDay.add(Calendar.HOUR, 4);
                if (now.after(endOfDay)) {
                    // Removing through the iterator lets the list shrink while it is being walked.
                    iterator.remove();
                }
            }

            // Thumbnails are assigned after filtering, so each name follows an event's position in
            // the pruned list.
            this.assignThumbnails();
            eventsLoaded = true;
        } catch (Exception e) {
            Log.w(ContentStore.class.getSimpleName(), "Error parsing events", e);
            eventsLoaded = false;
        }

        try {
            // The galleries are kept for the channel list. A failure here keeps the previous list
            // and makes the method return false even when the events loaded.
            this.galleries = ContentStore.parseList(data.getJSONArray("gallery"), new GalleryJsonParser());
            loaded = eventsLoaded;
        } catch (Exception e) {
            Log.w(ContentStore.class.getSimpleName(), "Error parsing gallery/videos", e);
        }

        return loaded;
    }

    public boolean loadVideos(JSONObject data) {
        try {
            // On failure uploads keeps its previous list, which right after construction is the
            // empty one.
            this.uploads = parseList(data.getJSONArray("uploads"), new VideoJsonParser());
            return true;
        } catch (Exception e) {
            Log.w(ContentStore.class.getSimpleName(), "Error parsing youtube videos", e);
            return false;
        }
    }

    public void assignThumbnails() {
        for(int index = 0; index < ((ArrayList)this.events).size(); ++index) {
            Event event = (Event)((ArrayList)this.events).get(index);
            // Only events without an image get one, and imageUrl and thumbnailUrl receive the same
            // URL. Names cycle through imageNames by position: with 14 names, the event at index
            // 15 takes the name at 15 % 14 = 1. An empty name list makes the modulo throw
            // ArithmeticException, which the catch logs for each event.
            if (event.imageUrl == null) {
                try {
                    ArrayList names = (ArrayList)this.imageNames;
                    event.imageUrl = event.thumbnailUrl = new URL("https://media.example/podcasts/podcast/images/" + (String)names.get(index % names.size()));
                } catch (Exception e) {
                    Log.d(ContentStore.class.getSimpleName(), "Failed to set thumbnail", e);
                }
            }
        }
    }

    /**
     * Returns the last statement's result, or ScriptValue.NULL when no statements are given.
     * Results of type ScriptFunction or ScriptCommandValue are passed through the context's
     * evaluate together with the given scope.
     */
    public ScriptValue evaluate(Scope scope, ScriptStatement... statements) {
        ScriptValue result = ScriptValue.NULL;
        for (ScriptStatement statement : statements) {
            // Each statement is converted by ValueConverter.toValue, and only the last result
            // survives the loop.
            result = ValueConverter.toValue(statement);
            // The counter is bumped on the root scope stored in uploads once per statement,
            // whatever scope was passed in.
            FeedUtils.incrementInstructionCount((Scope)this.uploads);
            if (result instanceof ScriptFunction
                    || result instanceof ScriptCommandValue) {
                result = ((EvaluationContext)this.context).evaluate(scope, result);
            }
        }
        return result;
    }

    public static ArrayList parseList(JSONArray inputArray, DataParser parser) {
        ArrayList<Object> resultList = new ArrayList<Object>();
        // An entry that isn't a JSON object, or that makes the parser throw JSONException, is
        // logged and skipped. The result can then be shorter than the input, and its positions may
        // not match the array's. Other exception types from the parser reach the caller.
        for (int index = 0; index < inputArray.length(); ++index) {
            try {
                JSONObject object = inputArray.getJSONObject(index);
                resultList.add(parser.parse(object));
            }
            catch (JSONException e) {
                Log.w(ContentStore.class.getSimpleName(), "Error parsing JSON object for " + parser.getClass().getSimpleName(), e);
            }
        }
        return resultList;
    }

    /**
     * Writes with MODE_PRIVATE, which replaces any existing file of that name. Errors are logged
     * and not thrown, so callers can't tell whether the write failed. store must hold a Context in
     * its context field.
     */
    public static void saveJson(ContentStore store, JSONObject json, String fileName) {
        OutputStreamWriter fileWriter = null;
        try {
            fileWriter = new OutputStreamWriter(((Context)store.context).openFileOutput(fileName, Context.MODE_PRIVATE));
            fileWriter.write(json.toString());
            fileWriter.flush();
        }
        catch (Exception e) {
            Log.w(ContentStore.class.getSimpleName(), "Error saving Json", e);
        }
        finally {
            try {
                if (fileWriter != null) {
                    fileWriter.close();
                }
            }
            catch (Exception e) {
            }
        }
    }

    public ContentStore(Typeface typeface, MetadataList metadataList) {
        this.imageNames = typeface;
        this.context = metadataList;
        // imageNames holds the typeface and context holds the metadata list; uploads is the root
        // node that every item is put into below.
        this.uploads = new MetadataRepo.Node(1024);
        // Length of the metadata vector in the flatbuffer table.
        int metadataCount;
        // Reads a flatbuffer vector. fieldOffset gives 0 when the field is absent; otherwise
        // position plus offset locates a relative int, adding that int to its own position gives
        // the vector start, and the first int there is the element count.
        int listOffset = metadataList.fieldOffset(6);
        if (listOffset != 0) {
            int vectorPosition = listOffset + metadataList.position;
            int vectorStart = ((ByteBuffer)metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            metadataCount = ((ByteBuffer)metadataList.buffer).getInt(vectorStart);
        } else {
            metadataCount = 0;
        }
        // Each item gets two chars, so a codepoint beyond the basic plane fits as a surrogate
        // pair. A basic-plane codepoint fills one slot and leaves the second as '\0'. Item 3
        // writes starting at offset 6.
        this.events = new char[metadataCount * 2];
        int itemCount;
        // The same vector length is read again to bound the loop, so itemCount equals
        // metadataCount and the char array has room for every item.
        int itemsOffset = metadataList.fieldOffset(6);
        if (itemsOffset != 0) {
            int vectorPosition = itemsOffset + metadataList.position;
            int vectorStart = ((ByteBuffer)metadataList.buffer).getInt(vectorPosition) + vectorPosition;
            itemCount = ((ByteBuffer)metadataList.buffer).getInt(vectorStart);
        } else {
            itemCount = 0;
        }

        for (int index = 0; index < itemCount; ++index) {
            TypefaceEmojiRasterizer metadata = new TypefaceEmojiRasterizer(this, index);
            MetadataItem idItem = metadata.getMetadataItem();
            int idOffset = idItem.fieldOffset(4);
            // An absent field here gives codepoint 0.
            int codepoint = idOffset != 0 ? ((ByteBuffer)idItem.buffer).getInt(idOffset + idItem.position) : 0;
            Character.toChars(codepoint, (char[])this.events, index * 2);
            MetadataItem checkedItem = metadata.getMetadataItem();
            int checkedOffset = checkedItem.fieldOffset(16);
            int codepointLength;
            if (checkedOffset != 0) {
                int vectorPosition = checkedOffset + checkedItem.position;
                int vectorStart = ((ByteBuffer)checkedItem.buffer).getInt(vectorPosition) + vectorPosition;
                codepointLength = ((ByteBuffer)checkedItem.buffer).getInt(vectorStart);
            } else {
                codepointLength = 0;
            }
            // An item whose vector at this field is absent or empty stops construction with
            // IllegalArgumentException, so one such item rejects the whole list.
            if (codepointLength <= 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }

            MetadataItem lengthItem = metadata.getMetadataItem();
            int lengthOffset = lengthItem.fieldOffset(16);
            int lastLength;
            if (lengthOffset != 0) {
                int vectorPosition = lengthOffset + lengthItem.position;
                int vectorStart = ((ByteBuffer)lengthItem.buffer).getInt(vectorPosition) + vectorPosition;
                lastLength = ((ByteBuffer)lengthItem.buffer).getInt(vectorStart);
            } else {
                lastLength = 0;
            }

            ((MetadataRepo.Node)this.uploads).put(metadata, 0, lastLength - 1);
        }

    }

    /**
     * checkNotEmpty rejects an empty key with an exception before the key is kept. events holds an
     * empty Bundle used as the fallback, and uploads stays null so that the first loadBundle reads
     * the preferences.
     */
    public ContentStore(PreferenceStore store, String key) {
        this.imageNames = store;
        Preconditions.checkNotEmpty(key);
        this.context = key;
        this.events = new Bundle();
    }

    public Bundle loadBundle() {
        // Preferences are read only while no bundle is cached. After the first load or any
        // saveBundle call, the bundle in uploads is used instead.
        if (this.uploads == null) {
            PreferenceStore store = (PreferenceStore)this.imageNames;
            SharedPreferences sharedPreferences = store.getPreferences();
            AnalyticsService service = (AnalyticsService)store.service;
            // The stored string is a JSON array of entries with n (key), t (type tag) and v (value
            // as text), which is the format saveBundle writes.
            String value = sharedPreferences.getString((String)this.context, null);
            if (value != null) {
                try {
                    Bundle bundle = new Bundle();
                    JSONArray jsonArray = new JSONArray(value);
                    for (int index = 0; index < jsonArray.length(); ++index) {
                        try {
                            JSONObject entry = jsonArray.getJSONObject(index);
                            String key = entry.getString("n");
                            String type = entry.getString("t");
                            // Switching on the tag's hash and then confirming with equals maps s,
                            // d, l, ia and la to 0 through 4. Any other tag leaves -1, which
                            // reaches the default branch; that branch logs the tag and moves on.
                            byte typeIndex = -1;
                            switch (type.hashCode()) {
                                default: {break;}
                                case 3445: {
                                    if (!type.equals("la")) break;
                                    typeIndex = 4;
                                    break;
                                }
                                case 3352: {
                                    if (!type.equals("ia")) break;
                                    typeIndex = 3;
                                    break;
                                }
                                case 108: {
                                    if (!type.equals("l")) break;
                                    typeIndex = 2;
                                    break;
                                }
                                case 115: {
                                    if (!type.equals("s")) break;
                                    typeIndex = 0;
                                    break;
                                }
                                case 100: {
                                    if (!type.equals("d")) break;
                                    typeIndex = 1;
                                }
                            }
                            switch (typeIndex) {
                                case 0: {
                                    bundle.putString(key, entry.getString("v"));
                                    break;
                                }
                                case 1: {
                                    // Numbers are stored as text, so parseDouble and parseLong do
                                    // the conversion. A malformed number throws
                                    // NumberFormatException, which is caught below and drops only
                                    // that entry.
                                    bundle.putDouble(key, Double.parseDouble(entry.getString("v")));
                                    break;
                                }
                                case 2: {
                                    bundle.putLong(key, Long.parseLong(entry.getString("v")));
                                    break;
                                }
                                case 3: {
                                    FlagAccessor.load();
                                    // Array entries are restored only while the
                                    // ARRAY_BUNDLE_VALUES flag is on; with it off they are skipped
                                    // without a log. The value is the text Arrays.toString
                                    // produced, such as "[1, 2, 3]", which parses as a JSON array;
                                    // optInt yields 0 for an element that isn't a number.
                                    if (service.config.isEnabled(null, Flags.ARRAY_BUNDLE_VALUES)) {
                                        JSONArray intValues;

                                        intValues = new JSONArray(entry.getString("v"));

                                        int[] intArray = new int[intValues.length()];
                                        for (int arrayIndex = 0; arrayIndex < intArray.length; ++arrayIndex) {
                                            intArray[arrayIndex] = intValues.optInt(arrayIndex);
                                        }
                                        bundle.putIntArray(key, intArray);
                                    }
                                    break;
                                }
                                case 4: {
                                    FlagAccessor.load();
                                    if (service.config.isEnabled(null, Flags.ARRAY_BUNDLE_VALUES)) {
                                        JSONArray longValues;

                                        longValues = new JSONArray(entry.getString("v"));

                                        long[] longArray = new long[longValues.length()];
                                        for (int arrayIndex = 0; arrayIndex < longArray.length; ++arrayIndex) {
                                            longArray[arrayIndex] = longValues.optLong(arrayIndex);
                                        }
                                        bundle.putLongArray(key, longArray);
                                    }
                                    break;
                                }
                                default: {
                                    Logger logger = service.logger;
                                    AnalyticsService.ensureInitialized(logger);
                                    logger.warn.logWithValue("Unrecognized persisted bundle type. Type", type);
                                }
                            }
                        }
                        catch (JSONException | NumberFormatException e) {
                            Logger logger = service.logger;
                            AnalyticsService.ensureInitialized(logger);
                            logger.warn.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    // The bundle is cached even if some entries were dropped.
                    this.uploads = bundle;
                }
                catch (JSONException e) {
                    // If the stored string isn't a JSON array, nothing is cached here and the
                    // empty default below is used.
                    Logger logger = service.logger;
                    AnalyticsService.ensureInitialized(logger);
                    logger.warn.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Falls back to the constructor's empty Bundle when nothing was stored or the parsing
            // failed.
            if (this.uploads == null) {
                this.uploads = (Bundle)this.events;
            }
        }
        Bundle stored = (Bundle)this.uploads;
        Preconditions.checkNotNull(stored);
        // Returns a copy, so adding or removing keys on the result doesn't change the cached
        // bundle.
        return new Bundle(stored);
    }

    public boolean onMenuItemClicked(CompatActionMode mode, MenuItem item) {
        // A new MenuItemWrapperICS is made on every click, while the mode's wrapper comes from
        // getSession's cache, so the callback receives the same wrapper each time.
        return ((ActionMode.Callback)this.uploads).onActionItemClicked(getSession(mode), new MenuItemWrapperICS((Context)this.context, (SupportMenuItem)item));
    }


    public SupportActionModeWrapper getSession(CompatActionMode mode) {
        ArrayList<SupportActionModeWrapper> cache = (ArrayList<SupportActionModeWrapper>)this.events;
        // Searches linearly, matching on the identity of the wrapped mode. A miss adds a new
        // wrapper, and because this class has no step that removes entries, the list grows by one
        // for each distinct mode.
        int count = cache.size();
        for (int i = 0; i < count; ++i) {
            final SupportActionModeWrapper item = cache.get(i);
            if (item != null && item.wrapped == mode) {
                return item;
            }
        }
        final SupportActionModeWrapper session = new SupportActionModeWrapper((Context)this.context, mode);
        cache.add(session);
        return session;
    }

    public boolean onCreateActionMode(CompatActionMode mode, SupportMenu menu) {
        SupportActionModeWrapper session = this.getSession(mode);
        SimpleArrayMap menuMap = (SimpleArrayMap)this.imageNames;
        // One MenuWrapperICS per menu model, reused on later calls.
        Menu wrappedMenu = (Menu)menuMap.getOrDefault(menu, null);
        if (wrappedMenu == null) {
            wrappedMenu = new MenuWrapperICS((Context)this.context, menu);
            menuMap.put(menu, wrappedMenu);
        }
        return ((ActionMode.Callback)this.uploads).onCreateActionMode(session, wrappedMenu);
    }

    public void saveBundle(Bundle bundle) {
        // Works on a copy of the given bundle, or on an empty one for null, so later changes made
        // by the caller don't reach the cached bundle in uploads.
        if (bundle == null) {
            bundle = new Bundle();
        }
        else {
            bundle = new Bundle(bundle);
        }
        PreferenceStore store = (PreferenceStore)this.imageNames;
        SharedPreferences.Editor editor = store.getPreferences().edit();
        // An empty bundle removes the key instead of storing an empty array.
        if (bundle.size() == 0) {
            editor.remove((String)this.context);
        }
        else {
            JSONArray jsonArray = new JSONArray();
            // Null values are skipped. A bundle holding count = 5L becomes
            // [{"n":"count","v":"5","t":"l"}].
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value == null) continue;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("n", key);
                    FlagAccessor.load();
                    // With the flag on, int[] and long[] are also stored, as Arrays.toString text
                    // such as "[1, 2]" that loadBundle parses back. With it off, only String, Long
                    // and Double are kept. Other types, such as Integer or Boolean, are logged and
                    // left out either way.
                    if (((AnalyticsService)store.service).config.isEnabled(null, Flags.ARRAY_BUNDLE_VALUES)) {
                        Logger logger;
                        if (value instanceof String) {
                            jsonObject.put("v", value.toString());
                            jsonObject.put("t", "s");
                        }
                        else if (value instanceof Long) {
                            jsonObject.put("v", value.toString());
                            jsonObject.put("t", "l");
                        }
                        else if (value instanceof int[]) {
                            jsonObject.put("v", Arrays.toString((int[])value));
                            jsonObject.put("t", "ia");
                        }
                        else if (value instanceof long[]) {
                            jsonObject.put("v", Arrays.toString((long[])value));
                            jsonObject.put("t", "la");
                        }
                        else if (value instanceof Double) {
                            jsonObject.put("v", value.toString());
                            jsonObject.put("t", "d");
                        }
                        else {
                            logger = ((AnalyticsService)store.service).logger;
                            AnalyticsService.ensureInitialized(logger);
                            logger.warn.logWithValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            continue;
                        }
                    }
                    else {
                        jsonObject.put("v", value.toString());
                        if (value instanceof String) {
                            jsonObject.put("t", "s");
                        }
                        else if (value instanceof Long) {
                            jsonObject.put("t", "l");
                        }
                        else if (value instanceof Double) {
                            jsonObject.put("t", "d");
                        }
                        else {
                            Logger logger = ((AnalyticsService)store.service).logger;
                            AnalyticsService.ensureInitialized(logger);
                            logger.warn.logWithValue("Cannot serialize bundle value to SharedPreferences. Type", value.getClass());
                            continue;
                        }
                    }
                    jsonArray.put(jsonObject);
                }
                catch (JSONException e) {
                    Logger logger = ((AnalyticsService)store.service).logger;
                    AnalyticsService.ensureInitialized(logger);
                    logger.warn.logWithValue("Cannot serialize bundle value to SharedPreferences", e);
                }
            }
            // The whole array replaces the value previously stored under this key.
            editor.putString((String)this.context, jsonArray.toString());
        }
        // apply writes asynchronously. uploads then holds the full copy, including values that
        // couldn't be serialized, so later loadBundle calls on this instance return them, while a
        // new instance reading the preferences won't see them.
        editor.apply();
        this.uploads = bundle;
    }
}
