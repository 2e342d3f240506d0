// Stand-in for androidx.collection.SimpleArrayMap (obfuscated name m.k_2).
package androidx.collection;

import java.util.HashMap;

/** Key/value map (containsKey, getOrDefault, put ...). */
public class SimpleArrayMap<K, V> extends HashMap<K, V> {
}
