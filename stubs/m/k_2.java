// Stand-in for androidx.collection.SimpleArrayMap (obfuscated name m.k_2).
package m;

import java.util.HashMap;

/** Key/value map (containsKey, getOrDefault, put ...). */
public class k_2<K, V> extends HashMap<K, V> {
}
