/*
 * Wraps one Dialog around a caller's view. displayDialog builds and configures it, and showDialog
 * and dismissDialog act on the one built last. displayDialog must run first, or there is no dialog
 * for the other two to act on.
 */
package com.obdelia.literature.view.cartoon.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A plain dialog around a content view: built once by displayDialog, then shown and dismissed.
 */
public class DialogUtils {

    private Dialog dialog;

    public void displayDialog(Context context, View view, int gravity, boolean cancelable, boolean cancelOnTouchOutside) {
        // Each call builds a new dialog and replaces the reference, so show and dismiss reach only
        // the newest one.
        dialog = new Dialog(context);
        // The title feature has to be requested before the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Gravity places the window, e.g. Gravity.BOTTOM pins it to the bottom edge.
        dialog.getWindow().setGravity(gravity);
    }

    public void showDialog() {
        dialog.show();
    }

    public void dismissDialog() {
        dialog.dismiss();
    }
}
