/*
 * Keeps the floating content view pinned by its bottom-right corner to the float view's anchor
 * point whenever layout changes. The left and top edges may go at most the edge offset off-screen.
 * The resulting left and top are copied into the window params.
 */
package app.floatwindow;

import android.view.View;

import com.obdelia.literature.view.float_view.FloatView;

public class FloatViewLayoutListener implements View.OnLayoutChangeListener {public final FloatView floatView;
    public FloatViewLayoutListener(FloatView floatView) { this.floatView = floatView;}
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (right != FloatView.getAnchorRight(floatView) || bottom != FloatView.getAnchorBottom(floatView)) {
            int width = FloatView.getContentView(floatView).getWidth(); int height = FloatView.getContentView(floatView).getHeight();
            int newLeft = FloatView.getAnchorRight(floatView) - width; int newTop = FloatView.getAnchorBottom(floatView) - height;
            int newRight = FloatView.getAnchorRight(floatView); int newBottom = FloatView.getAnchorBottom(floatView);
            // Example: anchorRight 500, width 600 and edge offset 20 give newLeft -100, which is
            // clamped to -20 with newRight 580, so the view extends right past the anchor instead.
            if (newLeft < -FloatView.getEdgeOffset(floatView)) { newLeft = -FloatView.getEdgeOffset(floatView); newRight = newLeft + width; }
            if (newTop < -FloatView.getEdgeOffset(floatView)) { newTop = -FloatView.getEdgeOffset(floatView); newBottom = newTop + height; }
            try { FloatView.getContentView(floatView).layout(newLeft, newTop, newRight, newBottom); } catch (Exception e) { e.printStackTrace(); }
            FloatView.getWindowParams(floatView).x = newLeft; FloatView.getWindowParams(floatView).y = newTop;
        }
    }
}
