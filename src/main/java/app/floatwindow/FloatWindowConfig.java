/*
 * Process-wide holder, created lazily through a nested holder class, for the floating window's
 * last saved params and its fixed design size. The window manager reads the params when showing
 * and stores them on dismiss.
 */
package app.floatwindow;

public class FloatWindowConfig {
    public FloatWindowParams params = null;

    // Used by the holder with a null marker; delegates to the default constructor.
    public FloatWindowConfig(ConstructorMarker marker) {
        this();
    }

    public FloatWindowConfig() {
    }

    private void clear() {
        setParams(null);
    }

    public synchronized void reset() {
        clear();
    }

    public FloatWindowParams getParams() {
        return params;
    }

    public void setParams(FloatWindowParams params) {
        this.params = params;
    }

    /**
     * The design size is 640 wide by 960 tall, so the window manager takes the narrower-than-tall
     * branch and derives height from width.
     */
    public int getDesignHeight() {
        return 960;
    }

    public int getDesignWidth() {
        return 640;
    }

    private static class SingletonHolder {
        public static final FloatWindowConfig INSTANCE = new FloatWindowConfig(null);

        public SingletonHolder() {
        }

        public static FloatWindowConfig getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public static FloatWindowConfig getInstance() {
        return SingletonHolder.getInstance();
    }
}
