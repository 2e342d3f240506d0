// Stand-in for androidx.core.view.ContentInfoCompat.Compat (obfuscated z.f_2).
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompat$Compat {
    int getFlags();

    ClipData getClip();

    ContentInfo getWrapped();

    int getSource();
}
