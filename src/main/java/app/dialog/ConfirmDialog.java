package app.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A question with a cancel and a confirm button. The answer goes to the Callback, or to onResult
 * in a subclass.
 */
public class ConfirmDialog {

    public interface Callback {
        void onResult(boolean confirm);
    }

    private Callback callback;

    /**
     * By default the back key and outside taps close the dialog, and onResult is not called.
     */
    private boolean dismissible = true;

    public ConfirmDialog() {
    }

    public ConfirmDialog(Callback callback) {
        this.callback = callback;
    }

    /** Whether the back key and outside taps may close the dialog without an answer. */
    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    /**
     * Reads dismissible at this moment, so later setDismissible calls leave a shown dialog as it
     * is. Each call builds and shows a new dialog.
     */
    public void showDialog(Context context, String title, String content, String cancelText, String confirmText) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(dismissible)
                .setNegativeButton(cancelText, (dialog, which) -> onResult(false))
                .setPositiveButton(confirmText, (dialog, which) -> onResult(true))
                .show();
    }

    /**
     * Subclasses override this to receive the answer. With no override and no callback, the answer
     * is dropped.
     */
    protected void onResult(boolean confirm) {
        if (callback != null) {
            callback.onResult(confirm);
        }
    }
}
