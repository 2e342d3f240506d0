// Stand-in for androidx.collection.SimpleArrayMap (a hash map here).
package collection;

import java.util.HashMap;

public class SmallMap<K, V> extends HashMap<K, V> {
}
