// Stand-in for Volley's VolleyError (obfuscated name a0.k_2): the base of request errors.
package a0;

/** A failed request. app.net.MessageInfo is the one kind the request stack raises. */
public class k_2 extends Exception {
    public k_2(String message, Throwable cause) {
        super(message, cause);
    }
}
