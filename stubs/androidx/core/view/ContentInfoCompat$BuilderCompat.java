// Stand-in for androidx.core.view.ContentInfoCompat.BuilderCompat.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface ContentInfoCompat$BuilderCompat {
    void setLinkUri(Uri linkUri);

    void setExtras(Bundle extras);

    androidx.core.view.ContentInfoCompat build();
}
