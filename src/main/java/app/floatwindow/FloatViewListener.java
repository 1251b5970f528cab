package app.floatwindow;

/**
 * What the float view's buttons report: close, a state change (0 resumed, 1 paused, 2 expanding)
 * and expand.
 */
public interface FloatViewListener {
    void onClose();

    /**
     * state takes the values 0, 1 and 2 listed above.
     */
    void onStateChanged(int state);

    void onExpand();
}
