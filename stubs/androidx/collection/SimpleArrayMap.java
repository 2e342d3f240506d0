// Stand-in for androidx.collection.SimpleArrayMap: a key/value map, a HashMap here.
package androidx.collection;

import java.util.HashMap;

/** Key/value map (containsKey, getOrDefault, put ...). */
public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
