/*
 * Shows and hides a floating player view inside an activity's content frame. show records the
 * activity and passes its application context on to build window params and add the view. dismiss
 * saves the view's current params into the shared config and removes the view, so the next show
 * reopens at the same size and position. The public entry points are synchronized on the manager,
 * and showing keeps dismiss from running twice.
 */
package app.floatwindow;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.view.float_view.FloatView;

/**
 * Display mode that adds the status bar height to the default top offset and records the
 * activity's title bar height.
 */
public class FloatWindowManager {public static final int MODE_WITH_TITLE_BAR = 10;
    public WindowManager windowManager;public FrameLayout contentFrame; public BaseActivity activity;
    public int displayMode = 0; public boolean showing = false;
    public FloatWindowParams params; public FloatWindowView floatView;
    public FloatWindowConfig config = FloatWindowConfig.getInstance();
    public synchronized void show(BaseActivity activity, int flag) { if (activity == null) { return;} this.activity = activity; startShowing(this.activity.getApplicationContext(), flag); }
    private synchronized void startShowing(Context context, int flag) {
        if (context == null) { return;}
        // Must be set before createParams, which reads it for the top offset and the title bar
        // step.
        this.displayMode = flag;
        try { showing = true; params = createParams(context); addFloatView(context); showing = true; } catch (Exception e) { e.printStackTrace(); showing = false; }
    }
    private void addFloatView(Context context) {
        if (activity == null || context == null) { return;}
        // The view is added to the activity's android.R.id.content FrameLayout rather than to a
        // system window, so it appears only inside that activity.
        try { floatView = new FloatView(context, params); contentFrame = (FrameLayout) activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content); contentFrame.addView((View) floatView); } catch (Exception e) { e.printStackTrace(); }
    }
    private FloatWindowParams createParams(Context context) {
        int screenWidthInPx = ScreenUtil.getScreenWidth(context);
        int statusBarHeightInPx = ScreenUtil.getStatusBarHeightOrDefault(context);
        int screenHeightInPx = ScreenUtil.getVisibleHeight(context,  false);
        FloatWindowParams params = new FloatWindowParams();
        Log.d("dq", "screenWidth=" + screenWidthInPx + ",screenHeight=" + screenHeightInPx + ",statusBarHeight=" + statusBarHeightInPx);
        int margin = ScreenUtil.dpToPx(context, 150);
        int top = (displayMode == MODE_WITH_TITLE_BAR ? (margin + statusBarHeightInPx) : margin);
        int imageOriginWidth = FloatWindowConfig.getInstance().getDesignWidth();
        int imageOriginHeight = FloatWindowConfig.getInstance().getDesignHeight();
        int edgeMargin = ScreenUtil.dpToPx(context, 15);
        // Example with screen width 1080 and density 3: edge margin is 45 px; the design is taller
        // than wide, so width is 1080/3 + 45 = 405, factor is 0.33 × 960 / 640 = 0.495, and height
        // is 200.
        int width = (imageOriginWidth > imageOriginHeight ? (int) ((screenWidthInPx * 1f / 2) + edgeMargin) : (int) ((screenWidthInPx * 1f / 3) + edgeMargin));
        float imageHeightPercent = 0.33f;
        float factor = (imageHeightPercent * imageOriginHeight) / imageOriginWidth;
        int height = (int) (width * factor);
        FloatWindowParams paramsCache = this.config.getParams();
        // Params saved by a previous dismiss replace the computed size and position, while the
        // screen metrics below are still refreshed.
        if (paramsCache != null) {
            params.width = paramsCache.width;
            params.height = paramsCache.height;
            params.x = paramsCache.x;
            params.y = paramsCache.y;
            params.lastWidth = paramsCache.lastWidth;
        } else {
            params.width = width;
            params.height = height;
            // The default position puts the window flush right, with its bottom edge top pixels
            // above the visible screen bottom.
            params.x = screenWidthInPx - width;
            params.y = screenHeightInPx - height - top;
            params.lastWidth = width;
        }
        params.screenWidth = screenWidthInPx;
        params.screenHeight = screenHeightInPx;
        params.statusBarHeight = statusBarHeightInPx;
        if (displayMode == MODE_WITH_TITLE_BAR) { this.applyTitleBarHeight(params, statusBarHeightInPx); }
        params.margin = edgeMargin;
        params.maxWidth = screenWidthInPx / 2 + edgeMargin;
        params.defaultWidth = width;
        params.heightRatio = factor;
        return params;
    }
    private void applyTitleBarHeight(FloatWindowParams params, final int statusBarHeight) {
        if (activity != null) {
            // Title bar height is the content view's top minus the status bar height, floored at 0
            // when the content starts at or above that line.
            int titleBarHeight = activity.getWindow().findViewById(android.R.id.content).getTop() - statusBarHeight;
            if (titleBarHeight <= 0) { titleBarHeight = 0;}
            params.titleBarHeight = titleBarHeight;
            Log.d("dq", "titleBarHeight=" + titleBarHeight);
        }
    }
    public synchronized void dismiss() {
        // showing is cleared first, so a second dismiss returns early even if the steps below
        // throw.
        if (!this.showing) { Log.d("dq", "dismissFloatWindow false"); return;}
        try {
            showing = false;
            // Stored so that createParams restores this size and position on the next show.
            if (floatView != null) { FloatWindowParams currParams = floatView.getParams(); config.setParams(currParams); }
            this.removeFloatView();
            if (contentFrame != null && floatView != null) { contentFrame.removeView((View) floatView); }
            floatView = null; windowManager = null; contentFrame = null; activity = null;
        } catch (Exception ignore) { }
    }
    private void removeFloatView() { if (windowManager != null && floatView != null) { windowManager.removeViewImmediate((View) floatView); } }
    public FloatWindowView getFloatView() { return this.floatView;}
}
