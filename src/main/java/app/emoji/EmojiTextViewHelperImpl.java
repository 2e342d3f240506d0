/*
 * Keeps a TextView's emoji support in step with an enabled flag. When enabled, its own
 * EmojiInputFilter is appended to the view's filters and the transformation method is wrapped in
 * EmojiTransformationMethod. When disabled, every EmojiInputFilter is removed and the wrapper is
 * replaced by its original. setEnabled applies both changes, while setAllCaps only refreshes the
 * transformation.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper.HelperInternal;

public final class EmojiTextViewHelperImpl extends HelperInternal {
    public final EmojiInputFilter filter;
    public boolean enabled;
    public final TextView textView;

    public EmojiTextViewHelperImpl(final TextView textView) {
        super(0);
        this.textView = textView;
        this.enabled = true;
        this.filter = new EmojiInputFilter(textView);
    }

    @Override
    public final InputFilter[] getFilters(final InputFilter[] filters) {
        if (!this.enabled) {
            // drop every emoji filter
            final SparseArray sparseArray = new SparseArray<>(1);
            // The first pass records the index of every EmojiInputFilter, from any helper; the 1
            // given to SparseArray is only its starting capacity.
            for (int i = 0; i < filters.length; ++i) {
                final InputFilter inputFilter = filters[i];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i, inputFilter);
                }
            }
            // With none found, the same array is returned and nothing is copied.
            if (sparseArray.size() == 0) {
                return filters;
            }
            final int length = filters.length;
            final InputFilter[] filtered = new InputFilter[filters.length - sparseArray.size()];
            int count = 0;
            // The second pass keeps the rest in order, e.g. [A, Emoji, B] becomes [A, B].
            for (int j = 0; j < length; ++j) {
                if (sparseArray.indexOfKey(j) < 0) {
                    filtered[count] = filters[j];
                    ++count;
                }
            }
            return filtered;
        }
        else {
            // append this helper's filter unless it is already present
            final int length = filters.length;
            // Only this helper's own instance counts as present, so an EmojiInputFilter from
            // another helper does not prevent the append.
            for (int k = 0; k < length; ++k) {
                if (filters[k] == this.filter) {
                    return filters;
                }
            }
            final InputFilter[] extended = new InputFilter[filters.length + 1];
            System.arraycopy(filters, 0, extended, 0, length);
            // The filter goes last, e.g. [A, B] becomes [A, B, filter].
            extended[length] = this.filter;
            return extended;
        }
    }

    @Override
    public final void setAllCaps(final boolean refresh) {
        // With refresh false nothing happens, and the flag is not stored.
        if (refresh) {
            this.updateTransformation();
        }
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        this.enabled = enabled;
        this.updateTransformation();
        final TextView textView = this.textView;
        // Filters are rebuilt from the view's current array, so the add or remove matches the new
        // flag.
        textView.setFilters(this.getFilters(textView.getFilters()));
    }

    public final void updateTransformation() {
        final TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        if (this.enabled) {
            // An existing wrapper is not wrapped twice, and password transformations are left as
            // they are.
            if (!(transformationMethod instanceof EmojiTransformationMethod) && !(transformationMethod instanceof PasswordTransformationMethod)) {
                transformationMethod = new EmojiTransformationMethod(transformationMethod);
            }
        }
        else if (transformationMethod instanceof EmojiTransformationMethod) {
            transformationMethod = ((EmojiTransformationMethod)transformationMethod).original;
        }
        textView.setTransformationMethod(transformationMethod);
    }
}
