/*
 * Carries only a message, and because it is unchecked the parsing code need not declare it.
 */
package app.feed;

/** An RSS element the parser cannot use, such as an enclosure without a url. */
public class FeedException extends RuntimeException {
    public FeedException(String message) {
        super(message);
    }
}
