// Stand-in for androidx.appcompat.app.AlertDialog: a holder for the nested type the code uses.
package androidx.appcompat.app;

import android.content.Context;

public final class AlertDialog {
    // Stand-in for androidx.appcompat.app.AlertDialog.Builder.
    /** Collects AlertParams and builds a framework AlertDialog in the given theme. */
    public static class Builder {
        public final AlertController.AlertParams params;
        private final android.app.AlertDialog.Builder builder;

        public Builder(Context context, int theme) {
            builder = new android.app.AlertDialog.Builder(context, theme);
            params = new AlertController.AlertParams(builder.getContext());
        }

        /**
         * This returns a framework android.app.AlertDialog, unlike the library's Builder, whose
         * create returns an androidx.appcompat.app.AlertDialog.
         */
        public android.app.AlertDialog create() {
            return builder.setTitle(params.title)
                .setMessage(params.message)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .create();
        }
    }
}
