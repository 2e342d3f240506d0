// Stand-in for androidx.collection.ArrayMap: a SimpleArrayMap.
package androidx.collection;

public class ArrayMap<K, V> extends SimpleArrayMap<K, V> {
}
