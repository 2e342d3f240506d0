// Stand-in for the merged library's failure helper: the exception for a listener element nothing here can handle.
package app.runtime;

import java.util.Iterator;

public final class Failures {
    public static RuntimeException fromIterator(Iterator iterator) {
        return new IllegalStateException("Unhandled element: " + iterator.next());
    }
}
