// Stand-in for com.google.firebase.encoders.EncodingException: a value could not be encoded.
package com.google.firebase.encoders;

public final class EncodingException extends RuntimeException {
}
