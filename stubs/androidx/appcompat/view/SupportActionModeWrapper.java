// Stand-in for androidx.appcompat.view.SupportActionModeWrapper: a framework ActionMode over the compat one.
package androidx.appcompat.view;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import actionmode.CompatActionMode;

public final class SupportActionModeWrapper extends ActionMode {
    public final Context context;
    public final CompatActionMode wrapped;

    public SupportActionModeWrapper(Context context, CompatActionMode wrapped) {
        this.context = context;
        this.wrapped = wrapped;
    }

    @Override public void setTitle(CharSequence title) { wrapped.setTitle(title); }
    @Override public void setTitle(int resId) { wrapped.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { wrapped.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { wrapped.setSubtitle(resId); }
    @Override public void setCustomView(View view) { wrapped.setCustomView(view); }
    @Override public void invalidate() { wrapped.invalidate(); }
    @Override public void finish() { wrapped.finish(); }
    /**
     * The menu comes back unwrapped, unlike the library, which wraps it in a MenuWrapperICS.
     */
    @Override public Menu getMenu() { return wrapped.getMenu(); }
    @Override public CharSequence getTitle() { return wrapped.getTitle(); }
    @Override public CharSequence getSubtitle() { return wrapped.getSubtitle(); }
    @Override public View getCustomView() { return wrapped.getCustomView(); }
    /**
     * Each call makes a plain framework MenuInflater, unlike the library, which returns a
     * SupportMenuInflater.
     */
    @Override public MenuInflater getMenuInflater() { return new MenuInflater(context); }
}
