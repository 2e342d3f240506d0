// Stand-in for the merged date-time library's range error: a value outside its allowed range.
package errors;

public class RangeException extends IllegalArgumentException {
    public RangeException(String message) {
        super(message);
    }
}
