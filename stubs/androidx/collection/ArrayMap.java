// Stand-in for androidx.collection.ArrayMap, which is a SimpleArrayMap (m.k_2).
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
