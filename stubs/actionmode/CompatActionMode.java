// Stand-in for androidx.appcompat.view.ActionMode: the compat action mode, a framework ActionMode here.
package actionmode;

import android.view.ActionMode;

public abstract class CompatActionMode extends ActionMode {
}
