// Stand-in for com.google.firebase.encoders.EncodingException.
package encoding;

public final class EncodingException extends RuntimeException {
}
