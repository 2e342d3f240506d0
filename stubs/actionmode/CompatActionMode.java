// Stand-in for androidx.appcompat.view.ActionMode.
package actionmode;

import android.view.ActionMode;

public abstract class CompatActionMode extends ActionMode {
}
