/*
 * Checked, so callers must handle it; its message is taken from the cause.
 */
package app.feed;

/** A podcast feed that failed to parse; the cause says why. */
public class FeedParseException extends Exception {
    public FeedParseException(Throwable cause) {
        super(cause);
    }
}
