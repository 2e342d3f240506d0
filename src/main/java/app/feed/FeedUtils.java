/*
 * Gathers static helpers for unrelated jobs. Index checks build readable exception messages, and
 * Android helpers resolve parent activities and set window insets. RSS parsing turns channel and
 * item DOM elements into Channel and FeedItem objects, with parseChannel calling parseItem for
 * each item child. The script-runtime routines convert numbers, count instructions in a Scope,
 * look up commands and turn ScriptValue trees into plain Java data, with unwrapValue and unwrapMap
 * recursing into each other.
 */
package app.feed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.internal.measurement.ScriptBoolean;
import com.google.android.gms.internal.measurement.ScriptCommand;
import com.google.android.gms.internal.measurement.ScriptList;
import com.google.android.gms.internal.measurement.ScriptMap;
import com.google.android.gms.internal.measurement.ScriptNull;
import com.google.android.gms.internal.measurement.ScriptNumber;
import com.google.android.gms.internal.measurement.ScriptString;
import com.google.android.gms.internal.measurement.ScriptUndefined;
import com.google.android.gms.internal.measurement.ScriptValue;
import com.google.common.base.Strings;

import app.insets.WindowInsetsPaddingListener;

import interpreter.Scope;

import strings.StringConcat;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class FeedUtils {

    /**
     * A negative index is reported first. Otherwise the index is taken as too large, and a
     * negative size throws instead. Example: index 5 and size 3 give "index (5) must not be
     * greater than size (3)".
     */
    public static String boundsMessage(int index, int size, String description) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", description, index);
        } else if (size >= 0) {
            return Strings.lenientFormat(
                    "%s (%s) must not be greater than size (%s)",
                    description, index, size);
        } else {
            throw new IllegalArgumentException(new StringBuilder(26).append("negative size: ").append(size).toString());
        }
    }

    public static void checkElementIndex(int index, int size) {
        String message;
        // Valid range is 0 <= index < size, so index = 3 with size = 3 fails.
        if (index < 0 || index >= size) {
            // The index is checked before the size, so index -1 with size -2 reports the index.
            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative", "index", index);
            } else if (size < 0) {
                throw new IllegalArgumentException(
                        new StringBuilder(26).append("negative size: ").append(size).toString());
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    public static void checkPositionIndex(int index, int size) {
        // Unlike an element index, index may equal size, e.g. position 3 in a list of size 3.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(boundsMessage(index, size, "index"));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message blames the first bad bound: a start outside
     * [0, size], then an end outside it, otherwise end < start. Example: start 2, end 1 and size 5
     * report that end is less than start.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    (start >= 0 && start <= size)
                            ? (end >= 0 && end <= size)
                            ? Strings.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            Integer.valueOf(end),
                            Integer.valueOf(start))
                            : boundsMessage(end, size, "end index")
                            : boundsMessage(start, size, "start index"));
        }
    }


    /**
     * Prefers the manifest parentActivityName, falls back to the "android.support.PARENT_ACTIVITY"
     * meta-data entry, and returns null when neither exists. A meta-data name starting with '.' is
     * relative, so package p and ".Main" give "p.Main".
     */
    public static String getParentActivityName(Activity activity) {
        try {
            ComponentName componentName = activity.getComponentName();
            ActivityInfo activityInfo = activity.getPackageManager().getActivityInfo(
                    componentName,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? 269222528 : 787072);
            String parentName = activityInfo.parentActivityName;
            if (parentName != null) {
                return parentName;
            }
            BaseBundle metaData = activityInfo.metaData;
            if (metaData == null) {
                return null;
            }
            String metaDataParent = metaData.getString("android.support.PARENT_ACTIVITY");
            if (metaDataParent == null) {
                return null;
            }
            if (metaDataParent.charAt(0) != '.') {
                return metaDataParent;
            }
            return activity.getPackageName() + metaDataParent;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing activity component is rethrown unchecked.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Only VANILLA_ICE_CREAM and later get the padding listener. On older versions the window is
     * left untouched.
     */
    public static void setWindowInsetsListener(Window window) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            window.getDecorView().setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener());
        }
    }

    /**
     * Copies title, itunes:author and the itunes:image href from the direct children, and sends
     * each item child to parseItem. A later duplicate title or author overwrites the earlier one.
     * A bad cover URL only logs, and an item that throws FeedException is skipped without aborting
     * the channel.
     */
    public static Channel parseChannel(Element channelElement) {
        Channel channel = new Channel();
        // Created up front, so a channel without items gets an empty list, not null.
        channel.items = new ArrayList();
        NodeList children = channelElement.getChildNodes();
        for (int j = 0; j < children.getLength(); j++) {
            Node node = children.item(j);
            if ("title".equals(node.getNodeName())) {
                channel.title = node.getFirstChild().getNodeValue();
            } else if ("itunes:author".equals(node.getNodeName())) {
                channel.author = node.getFirstChild().getNodeValue();
            } else if ("itunes:image".equals(node.getNodeName())) {
                try {
                    channel.imageUrl = new URL(((Element) node).getAttribute("href"));
                } catch (Exception e) {
                    Log.w(FeedUtils.class.getSimpleName(), "Error parsing cover", e);
                }
            } else if ("item".equals(node.getNodeName())) {
                try {
                    FeedItem item = parseItem((Element) node);
                    // Items without a publication date are kept; future-dated ones and ones
                    // without an enclosure (nothing to play) are skipped.
                    if (item.enclosure != null && (item.pubDate == null || item.pubDate.before(new Date()))) {
                        channel.items.add(item);
                    }
                } catch (FeedException e) {
                    Log.w(FeedUtils.class.getSimpleName(), "Unable to parse item", e);
                }
            }
        }
        return channel;
    }

    /**
     * Copies known direct children into a new FeedItem and ignores the rest. Fields whose child is
     * absent stay null, and duration is kept as raw text.
     */
    public static FeedItem parseItem(Element itemElement) {
        FeedItem feedItem = new FeedItem();
        NodeList children = itemElement.getChildNodes();
        for (int j = 0; j < children.getLength(); j++) {
            Node node = children.item(j);
            if ("title".equals(node.getNodeName())) {
                feedItem.title = node.getFirstChild().getNodeValue();
            } else if ("itunes:author".equals(node.getNodeName())) {
                feedItem.author = node.getFirstChild().getNodeValue();
            } else if ("itunes:duration".equals(node.getNodeName())) {
                feedItem.duration = node.getFirstChild().getNodeValue();
            } else if ("itunes:image".equals(node.getNodeName())) {
                try {
                    feedItem.imageUrl = new URL(((Element) node).getAttribute("href"));
                } catch (Exception e) {
                    Log.w(FeedUtils.class.getSimpleName(), "Error parsing item cover", e);
                }
            } else if ("pubDate".equals(node.getNodeName())) {
                String nodeValue = node.getFirstChild().getNodeValue();
                // US locale lets English day and month names parse whatever the device locale is.
                DateFormat pubDateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss Z",
                        Locale.US);
                // An unparseable date leaves pubDate null, and parseChannel keeps such items.
                Date pubDate = null;
                try {
                    pubDate = pubDateFormat.parse(nodeValue);
                } catch (Exception e) {
                    // Date failed to parse
                }
                feedItem.pubDate = pubDate;
            } else if ("enclosure".equals(node.getNodeName())) {
                Element enclosureElement = (Element) node;

                Enclosure enclosure = new Enclosure();
                // An absent or malformed url makes new URL throw, which becomes FeedException, and
                // parseChannel then drops the item.
                try {
                    enclosure.url = new URL(enclosureElement.getAttribute("url"));
                } catch (Exception e) {
                    throw new FeedException("Enclosure URL not specified");
                }

                // A bad length only logs and does not reject the item.
                try {
                    Long.parseLong(enclosureElement.getAttribute("length"));
                } catch (Exception e) {
                    Log.w(FeedUtils.class.getSimpleName(), "Failed to parse enclosure length", e);
                }
                feedItem.enclosure = enclosure;
            }
        }
        return feedItem;
    }

    /**
     * Rounds toward zero, keeps infinities and signed zero, and maps NaN to 0. For example, -2.7
     * gives -2.0.
     */
    public static double truncate(double d) {
        if (Double.isNaN(d)) {
            return 0.0d;
        }
        if (Double.isInfinite(d) || d == 0.0d) {
            return d;
        }
        return (d > 0.0d ? 1 : -1) * Math.floor(Math.abs(d));
    }

    // Truncates toward zero and wraps the result modulo 2^32.
    public static int toInt32(double d) {
        // NaN, infinities and zero all map to 0.
        if (Double.isNaN(d) || Double.isInfinite(d) || d == 0.0d) {
            return 0;
        }
        // The remainder keeps its input's sign, and the long-to-int cast keeps the low 32 bits.
        // For example, 3000000000 gives -1294967296 and 4294967297.5 gives 1.
        return (int) (long) ((d > 0.0d ? 1 : -1) * Math.floor(Math.abs(d)) % 4.294967296E9);
    }

    // Counts executed instructions and aborts once the limit is passed.
    public static void incrementInstructionCount(Scope scope) {
        // Reads "runtime.counter", adds one and stores it back. Starting from 0, the 1000001st
        // call throws before storing.
        int counter = toInt32(scope.get("runtime.counter").getDouble() + 1.0d);
        if (counter > 1000000) {
            throw new IllegalStateException("Instructions allowed exceeded");
        }
        scope.set("runtime.counter", new ScriptNumber(Double.valueOf(counter)));
    }

    /**
     * Parses the id as a decimal int and looks it up in ScriptCommand.BY_ID. A null, empty or
     * unknown id throws IllegalArgumentException, and a non-numeric id throws
     * NumberFormatException.
     */
    public static ScriptCommand commandForId(String commandId) {
        ScriptCommand command = null;
        if (commandId != null && !commandId.isEmpty()) {
            int parsedCommandId = Integer.parseInt(commandId);

            command = ScriptCommand.BY_ID.get(parsedCommandId);
        }

        if (command == null) throw new IllegalArgumentException(
                StringConcat.concat("Unsupported commandId ", commandId));

        return command;
    }

    /**
     * Undefined becomes null and script null becomes "". Maps and lists recurse, and any other
     * value yields its Double unless that is NaN, in which case it yields its string. Null results
     * are dropped, so [1, undefined, 2] gives [1.0, 2.0].
     */
    public static Object unwrapValue(ScriptValue value) {
        if (ScriptValue.UNDEFINED.equals(value)) {
            return null;
        } else if (ScriptValue.NULL.equals(value)) {
            return "";
        } else if (value instanceof ScriptMap) {
            return unwrapMap((ScriptMap) value);
        } else if (value instanceof ScriptList) {
            ArrayList result = new ArrayList();
            ScriptList listValue = (ScriptList) value;
            listValue.getClass();

            for (int index = 0; index < listValue.size(); ++index) {
                if (index >= listValue.size())
                    throw new NoSuchElementException(StringConcat.concatInt("Out of bounds index: ", index));

                Object unwrapped = unwrapValue(listValue.get(index));
                if (unwrapped != null) {
                    result.add(unwrapped);
                }
            }
            return result;
        } else if (!value.getDouble().isNaN()) {
            return value.getDouble();
        } else {
            return value.getString();
        }
    }

    /**
     * Keys whose value is undefined are left out of the result, and a key that is not a String
     * throws ClassCastException.
     */
    public static HashMap unwrapMap(ScriptMap mapValue) {
        HashMap hashMap = new HashMap();
        for (Object entry : new ArrayList(mapValue.entries.keySet())) {
            String key = (String) entry;
            Object unwrapped = unwrapValue(mapValue.get(key));
            if (unwrapped != null) hashMap.put(key, unwrapped);
        }

        return hashMap;
    }

    /**
     * For example, name "add", count 2 and three params give "add operation requires 2 parameters
     * found 3".
     */
    public static void requireExactParams(String name, int count, List params) {
        if (params.size() != count) throw new IllegalArgumentException(
                name + " operation requires " + count + " parameters found " + params.size());
    }

    public static void requireMinParams(String name, int count, List params) {
        if (params.size() < count) throw new IllegalArgumentException(
                name + " operation requires at least " + count + " parameters found " + params.size());
    }

    public static void requireMaxParams(String name, int count, ArrayList params) {
        if (params.size() > count) {
            throw new IllegalArgumentException(
                    name + " operation requires at most " + count + " parameters found " + params.size());
        }
    }

    /**
     * Accepts any whole number of at least 0, so 3.0 passes while 2.5, -1 and NaN fail.
     */
    public static boolean isNonNegativeInteger(ScriptValue value) {
        if (value == null) return false;
        Double result = value.getDouble();
        return !result.isNaN() && result >= 0 && result.equals(Math.floor(result));
    }

    /**
     * Values of different classes never match, so the number 1 differs from the string "1". NaN
     * never matches, and Double.equals separates 0.0 from -0.0. Lists and maps match only by
     * identity.
     */
    public static boolean equalValues(ScriptValue left, ScriptValue right) {
        if (!left.getClass().equals(right.getClass())) {
            return false;
        } else if ((left instanceof ScriptUndefined) || (left instanceof ScriptNull)) {
            return true;
        } else if (left instanceof ScriptNumber) {
            return (!Double.isNaN(left.getDouble()) && !Double.isNaN(right.getDouble())) && left.getDouble().equals(right.getDouble());
        } else if (left instanceof ScriptString) {
            return left.getString().equals(right.getString());
        } else if (left instanceof ScriptBoolean) {
            return left.getBoolean().equals(right.getBoolean());
        }
        return left == right;
    }
}
