package app.callback;

/**
 * Told when a dialog goes away.
 */
public interface DismissCallback {
    /**
     * Called after the dialog has gone away.
     */
    void onDismiss();
}
