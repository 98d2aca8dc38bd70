package com.mivorio.dev35006.app468002;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;

/**
 * Builds the pages' dialog 0, the progress dialog.
 */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static Dialog createDialog(Activity activity) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        // Indeterminate, since nothing here sets a progress value; prepareDialog puts the same
        // message back before each show.
        dialog.setIndeterminate(true);
        dialog.setMessage(activity.getString(R.string.loading));
        return dialog;
    }

    /**
     * Sets the message again before each show.
     */
    public static void prepareDialog(Dialog dialog) {
        ((ProgressDialog) dialog).setMessage(dialog.getContext().getString(R.string.loading));
    }
}
