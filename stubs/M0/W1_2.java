// Stand-in for the measurement network-response handler (obfuscated name W1_2).
package M0;

import java.io.IOException;
import java.util.Map;

public interface W1_2 {
    void t(String key, int status, IOException error, byte[] data, Map headers);
}
