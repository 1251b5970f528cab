package app.floatwindow;

/**
 * The float view's size and position in px (x, y from the content frame's top left), and the screen
 * metrics they were computed from.
 */
public class FloatWindowParams {
    /**
     * A plain holder with no checks; every field holds whatever its users last wrote.
     */
    public int width;
    public int height;
    public int x;
    public int y;
    public int lastWidth;
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    public int titleBarHeight;
    public int margin;
    public int maxWidth;
    public int defaultWidth;
    public float heightRatio;
}
