// Stand-in for androidx ContextCompat's file helpers.
package app.content;

import android.content.Context;

import java.io.File;

public final class ContextFiles {
    public static File noBackupDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
