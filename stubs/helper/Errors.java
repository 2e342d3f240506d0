// Stand-in for the library error helpers: exception texts and failures.
package helper;

import java.util.Iterator;

public final class Errors {
    /** The failure thrown when a listener that must not exist is found. */
    public static RuntimeException unexpectedListener(Iterator iterator) {
        return new IllegalStateException("Unexpected listener: " + iterator.next());
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
