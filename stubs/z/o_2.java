// Stand-in for androidx.core.view.OnReceiveContentListener (obfuscated z.o_2).
package z;

import android.view.View;

public interface o_2 {
    g a(View view, g payload);
}
