// Stand-in for androidx.core.view.OnReceiveContentListener (obfuscated z.o_2).
package androidx.core.view;

import android.view.View;

public interface OnReceiveContentListener {
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
}
