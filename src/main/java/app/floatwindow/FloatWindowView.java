/*
 * Contract for the floating view: its params, mode switching and listener registration.
 */
package app.floatwindow;

public interface FloatWindowView {
    FloatWindowParams getParams(); void setMode(int mode);
    void setFloatViewListener(FloatViewListener listener);
}
