// Stand-in for the merged date-time library's out-of-range error.
package errors;

public class RangeException extends IllegalArgumentException {
    public RangeException(String message) {
        super(message);
    }
}
