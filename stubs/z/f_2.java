// Stand-in for androidx.core.view.ContentInfoCompat.Compat (obfuscated z.f_2).
package z;

import android.content.ClipData;
import android.view.ContentInfo;

public interface f_2 {
    int b();

    ClipData d();

    ContentInfo i();

    int n();
}
