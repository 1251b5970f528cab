/*
 * Screen measurement helpers for the floating window: screen size, status and navigation bar
 * heights, and dp, sp and px conversion. Screen height and status bar height are cached in static
 * fields after the first positive result, so later calls skip the display and resource lookups.
 */
package app.floatwindow;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

public class ScreenUtil {public static int cachedHeight;public static int cachedWidth; public static int cachedStatusBarHeight;
    public static int getVisibleHeight(Context context, boolean withNavigationBar) {
        if (context == null) { return 0;} int height = getScreenHeight(context);
        // Without the navigation bar, its height is subtracted from the real screen height, which
        // otherwise includes it.
        if (withNavigationBar) { return height;} else { int navigationBarHeight = getNavigationBarHeight(context); return height - navigationBarHeight; }
    }
    public static int getScreenHeight(Context context) {
        if (cachedHeight > 0) { return cachedHeight;}
        if (context == null) { return 0;}
        DisplayMetrics metrics = new DisplayMetrics();
        Display d = getWindowManager(context).getDefaultDisplay();
        // From API 17 the real metrics include system bar areas; if reading metrics throws, the
        // display's own height is used instead.
        try { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { d.getRealMetrics(metrics); } else { d.getMetrics(metrics); } cachedHeight = metrics.heightPixels; } catch (Exception e) { cachedHeight = d.getHeight(); }
        return cachedHeight;
    }
    public static int getScreenWidth(Context context) {
        if (cachedWidth > 0) { return cachedWidth;}
        if (context == null) { return 0;}
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
    public static int getStatusBarHeightOrDefault(final Context context) {
        int statusBarHeight = getStatusBarHeight(context);
        // A failed lookup gives 0, which is replaced here by 30 dp, e.g. 90 px at density 3.
        if (statusBarHeight == 0) { statusBarHeight = dpToPx(context, 30F);}
        return statusBarHeight;
    }
    public static int getStatusBarHeight(final Context context) {
        if (cachedStatusBarHeight > 0) { return cachedStatusBarHeight;}
        // Reads the status bar dimen id by reflection on the platform's internal resource class. A
        // failure caches 0, and because only positive values are reused, the lookup is retried on
        // the next call.
        try { Class<?> clazz = Class.forName("com.android.internal.R$dimen"); Object object = clazz.newInstance(); int resourceId = Integer.parseInt(clazz.getField("status_bar_height").get(object).toString());
            cachedStatusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
        } catch (Exception e) { e.printStackTrace(); cachedStatusBarHeight = 0; }
        return cachedStatusBarHeight;
    }
    public static WindowManager getWindowManager(Context context) {
        if (context == null) { return null; }
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }
    public static boolean hasNavigationBar(Context context) {
        boolean hasNavigationBar; if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) { Display d = getWindowManager(context).getDefaultDisplay();
            Point realDisplaySize = new Point(); Point displaySize = new Point(); d.getSize(displaySize); d.getRealSize(realDisplaySize);
            // A navigation bar is assumed when the real display size differs from the usable size
            // in either dimension.
            hasNavigationBar = !((realDisplaySize.x == displaySize.x) && (realDisplaySize.y == displaySize.y));
        } else { boolean hasMenuKey = ViewConfiguration.get(context).hasPermanentMenuKey(); boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK); hasNavigationBar = !(hasMenuKey || hasBackKey); }
        return hasNavigationBar;
    }
    public static int getNavigationBarHeight(Context context) {
        if (!hasNavigationBar(context)) { return 0;}
        // Uses the system navigation_bar_height dimen, looked up by name in the android package.
        Resources resources = context.getResources(); int resourceId = resources .getIdentifier("navigation_bar_height", "dimen", "android"); return resources.getDimensionPixelSize(resourceId);
    }
    public static float spToPx(Context context, float sp) { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics()); }
    /**
     * Adding 0.5 before the int cast rounds to nearest: 15 dp at density 2.75 is 41.25 + 0.5,
     * giving 41.
     */
    public static int dpToPx(Context context, float dp) { final float scale = context.getResources().getDisplayMetrics().density; return (int) (dp * scale + 0.5f); }
    /**
     * Same rounding in reverse: 45 px at density 3 gives 15 dp.
     */
    public static int pxToDp(Context context, float px) { final float scale = context.getResources().getDisplayMetrics().density; return (int) (px / scale + 0.5f); }
}
