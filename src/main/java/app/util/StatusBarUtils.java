/*
 * Colors or tints the status and navigation bars at each platform level and switches the
 * status-bar icons to dark. On Lollipop and later it sets the window's bar colors directly. On
 * KitKat it makes the bars translucent and lays colored View strips, each the height of its system
 * bar, over the decor view. Dark-icon mode is probed in a fixed order: a reflected vendor window
 * flag, then a hidden LayoutParams field, then the platform light-status flag on Marshmallow. The
 * resulting code, 0 to 3, is what clearDarkStatusBar expects in order to undo it.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.obdelia.literature.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**
     * Reads the platform's own status_bar_height dimension in pixels. If the resource is absent,
     * the identifier is 0 and the size lookup throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 生成一个和状态栏大小相同的矩形条
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @return 状态栏矩形条
     */
    private View createStatusBarView(Context activity, @ColorInt int color) {
        // 绘制一个和状态栏一样高的矩形
        View statusBarView = new View(activity);
        // The strip spans the full width at exactly the status bar height and is pinned to the top
        // of the decor view, so it sits under the translucent status bar.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        layoutParams.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /**
     * 调整颜色透明度
     *
     * @param color 颜色值
     * @param alpha 透明度
     * @return 新的颜色值
     */
    private int adjustColorAlpha(int color, int alpha) {
        // Darkens rather than fades: each channel is scaled by 1 - alpha/255 and rounded. For red
        // 200 and alpha 51, a is 0.8, so red becomes (int)(160 + 0.5) = 160; alpha 255 gives
        // black.
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);

        // The input color's own alpha is dropped and replaced with 0xff, so the result is always
        // opaque.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }

    /**
     * 设置沉浸式状态栏和沉浸式导航栏
     *
     * @param color               状态栏和导航栏的颜色
     * @param translucentAlpha    透明度，0为完全全透明，255为完全不透明
     * @param translucentInNavBar 是否为导航栏同样设置颜色和透明度
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setBarColor(Activity activity, @ColorInt int color, int translucentAlpha, boolean translucentInNavBar) {

        // On 5.0 and 5.1 the window is left untouched when the color equals the skin's default
        // primary color; on later levels the color is always applied. Dark status icons are
        // applied at the end in every branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //Android5.0/5.1 使用默认主题色时不修改状态栏
            if ((Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT != Build.VERSION_CODES.LOLLIPOP_MR1)
                    || color != activity.getResources().getColor(R.color.skin_default_primary_color)) {
                // An alpha of 0 keeps the color exactly as given.
                if (translucentAlpha != 0) {
                    color = adjustColorAlpha(color, translucentAlpha);
                }
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // Translucent status has to be cleared, together with the system-bar-backgrounds
                // flag added above, for setStatusBarColor to show.
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(color);
                if (translucentInNavBar) {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                    window.setNavigationBarColor(color);
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if (translucentAlpha != 0) {
                color = adjustColorAlpha(color, translucentAlpha);
            }
            // 设置半透明状态栏，并在其下方放置一个同色矩形
            Window window = activity.getWindow();
            // KitKat has no bar-color call, so the bar is made translucent and a colored strip is
            // drawn beneath it. Each call adds another strip to the decor view.
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentLayout = (ViewGroup) window.getDecorView();
            contentLayout.addView(createStatusBarView(activity,color));

            // The navigation strip is added only when a navigation bar is detected and the caller
            // asked for it.
            if (hasNavigationBar(activity) && translucentInNavBar) {
                contentLayout.addView(createNavigationBarView(activity, color));
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            // Makes the content's ViewGroup children fit system windows, so they are padded clear
            // of the bars instead of drawn under the strips.
            setChildFitsSystemWindows(activity, true);
        }
        applyDarkStatusBar(activity);
    }

    /**
     * 设置透明状态栏和透明导航栏
     * @param activity activity
     * @param color 状态栏和导航栏颜色
     * @param translucentAlpha 透明度（0-255）。
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void setTransparentBars(Activity activity, @ColorInt int color, int translucentAlpha) {
        // A zero alpha or a transparent color lays the content out under both bars. Otherwise only
        // a stable layout is requested, and the bars get the color at the given alpha.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            int option;
            if (translucentAlpha == 0 || color == Color.TRANSPARENT) {//设置完全透明
                option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {//设置半透明
                option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            }
            window.getDecorView().setSystemUiVisibility(option);
            int barColor = Color.TRANSPARENT;
            if (translucentAlpha != 0) {//设置状态栏和导航栏颜色
                // Keeps the RGB and replaces the alpha: 0xFFFF0000 with alpha 128 gives
                // 0x80FF0000. A transparent color with a nonzero alpha yields translucent black,
                // since its RGB is 0.
                barColor = Color.argb(translucentAlpha, Color.red(color), Color.green(color),
                        Color.blue(color));
            }
            window.setNavigationBarColor(barColor);
            window.setStatusBarColor(barColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = activity.getWindow();
            // 添加标志位，透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup contentLayout = (ViewGroup) window.getDecorView();
            // Stays TRANSPARENT when alpha is 0, so the KitKat strips are then invisible.
            int statusBarColor = Color.TRANSPARENT;
            if (translucentAlpha != 0) {
                statusBarColor = Color.argb(translucentAlpha, Color.red(color), Color.green(color),
                        Color.blue(color));
            }
            contentLayout.addView(createStatusBarView(activity, statusBarColor));
            // On this path the navigation strip reuses the status color and cannot be turned off
            // by the caller.
            if (hasNavigationBar(activity)) {
                // 添加标志位，透明导航栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                contentLayout.addView(createNavigationBarView(activity, statusBarColor));
            }
        }
    }

    /**
     * 设置 contentLayout 是否要延伸到状态栏下面
     *
     * @param activity 需要设置的activity
     * @param isOverlay 是否覆盖状态栏
     */
    private void setChildFitsSystemWindows(Activity activity, boolean isOverlay) {
        // Walks only the direct children of android.R.id.content and skips children that are not
        // ViewGroups. The same flag drives both fitsSystemWindows and clipToPadding.
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        for (int i = 0, count = rootView.getChildCount(); i < count; i++) {
            View childView = rootView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(isOverlay);
                ((ViewGroup) childView).setClipToPadding(isOverlay);
            }
        }
    }

    /**
     * Same lookup as the status height, for navigation_bar_height; a device without that resource
     * throws here.
     */
    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    private View createNavigationBarView(Context activity, @ColorInt int color) {
        // 绘制一个虚拟导航键颜色相同的矩形
        View navigationBarView = new View(activity);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getNavigationBarHeight(activity));
        // Pinned to the bottom so it sits behind the translucent navigation bar.
        layoutParams.gravity = Gravity.BOTTOM;
        navigationBarView.setLayoutParams(layoutParams);
        navigationBarView.setBackgroundColor(color);
        return navigationBarView;
    }

    /**
     * 是否有底部导航栏
     *
     * @param activity 需要设置的activity
     */
    public boolean hasNavigationBar(Activity activity) {
        // Detects a navigation bar by comparing the full display size with the size available to
        // the app; any positive gap in height or width counts. Below 4.2 the real metrics are
        // never filled and stay 0, so the result is false.
        WindowManager wm = activity.getWindowManager();
        Display d = wm.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();

        //获取屏幕的真实高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            d.getRealMetrics(realDisplayMetrics);
        }

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Example: a real height of 1920 and a display height of 1794 give a gap of 126, so the
        // result is true.
        return (realHeight - displayHeight) > 0 || (realWidth - displayWidth) > 0;
    }

    /**
     * 设置状态栏深色模式
     *
     * @param activity activity
     */
    public static void applyDarkStatusBar(Activity activity) {

        // Probing in getDarkStatusBarType already applies the mode, so the switch below applies
        // the same setting a second time.
        int result = getDarkStatusBarType(activity);

        // Code 0 and any unknown code leave the bar unchanged.
        switch (result) {

            case 1:
                setMiuiDarkStatusBar(activity, true);
                break;

            case 2:
                setMeizuDarkStatusBar(activity.getWindow(), true);
                break;

            case 3:
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                break;
        }
    }

    /**
     * 获取深色状态栏模式
     *
     * @param activity activity
     */
    public static int getDarkStatusBarType(Activity activity) {
        // Returns the first mode that succeeds and applies it as a side effect. The codes are 1
        // for the reflected vendor window flag, 2 for the LayoutParams field, and 3 for the
        // light-status flag on 6.0 and later. It returns 0 below 4.4 or when no mode applies.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return 0;
        } else if (setMiuiDarkStatusBar(activity, true)) {
            return 1;
        } else if (setMeizuDarkStatusBar(activity.getWindow(), true)) {
            return 2;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Replaces the decor view's whole system UI visibility with just the light-status
            // flag.
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return 3;
        }
        return 0;
    }

    /**
     * 设置小米系统状态栏是否为深色模式
     *
     * @param activity
     * @param darkMode
     * @return boolean
     */
    public static boolean setMiuiDarkStatusBar(Activity activity, boolean darkMode) {

        // Returns false when the window is null or any reflective step fails, which makes the
        // probe fall through to the next mode on other systems.
        Window window = activity.getWindow();

        if (window != null) {
            Class clazz = window.getClass();
            try {
                Class layoutParams =
                        Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The flag is a static field, so the argument passed to getInt is ignored.
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                // setExtraFlags takes a value and a mask: passing the flag as both sets the bit,
                // and passing 0 with the mask clears it.
                if (darkMode) {
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);
                }
            } catch (Exception e) {
                return false;
            }

            // Failures here are swallowed, and the method still reports success because the vendor
            // flag above was already applied.
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0 以上改变状态栏字体颜色
                    if (darkMode) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                    } else {
                        activity.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                    }
                }
            } catch (Exception e) {

            }

            return true;
        }
        return false;
    }

    /**
     * 设置魅族系统状态栏是否为深色模式
     *
     * @param window
     * @param darkMode
     */
    public static boolean setMeizuDarkStatusBar(Window window, boolean darkMode) {
        // Sets or clears a bit in a hidden LayoutParams field. The result is true only when both
        // fields exist and the updated attributes were written back.
        boolean result = false;

        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField(
                        "MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit is a static field, so null is passed as the target.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (darkMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // Changing the field alone does not refresh the window; setAttributes pushes the
                // updated params.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }
        return result;
    }

    /**
     * result is the code returned by getDarkStatusBarType; each case undoes the matching mode, and
     * 0 or an unknown code does nothing.
     */
    public static void clearDarkStatusBar(Activity activity, int result) {

        switch (result) {

            case 1:
                setMiuiDarkStatusBar(activity, false);
                break;

            case 2:
                setMeizuDarkStatusBar(activity.getWindow(), false);
                break;

            case 3:
                // SYSTEM_UI_FLAG_VISIBLE (0) clears every system UI flag, not just the light-status one.
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                break;
        }
    }
}
