/*
 * Front for EmojiTextViewHelperImpl that forwards filter, all-caps and enable calls only when an
 * EmojiCompat instance exists. Without one, getFilters returns its input unchanged, setAllCaps
 * does nothing and setEnabled only records the flag on the impl. No transformation or filter
 * change happens until a later call made while EmojiCompat is present.
 */
package app.emoji;

import android.text.InputFilter;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper.HelperInternal;

public final class EmojiTextViewHelper extends HelperInternal {
    public final EmojiTextViewHelperImpl helper;

    public EmojiTextViewHelper(final TextView textView) {
        super(0);
        this.helper = new EmojiTextViewHelperImpl(textView);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] filters) {
        if (EmojiCompat.sInstance != null) {
            return this.helper.getFilters(filters);
        }
        return filters;
    }

    @Override
    public final void setAllCaps(final boolean refresh) {
        if (EmojiCompat.sInstance != null) {
            this.helper.setAllCaps(refresh);
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        if (EmojiCompat.sInstance != null) {
            this.helper.setEnabled(enabled);
        }
        else {
            this.helper.enabled = enabled;
        }
    }
}
