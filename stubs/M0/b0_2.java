// Stand-in for the measurement network-response callback (obfuscated name b0_2).
package M0;

import java.io.IOException;
import java.util.Map;

public interface b0_2 {
    void p(String key, int status, IOException error, byte[] data, Map headers);

    /** A failed app request (the request stack's error-listener role, merged here). */
    void q(a0.k_2 error);
}
