/*
 * Routes every touch on the floating view to its handleTouch method, whose result tells Android
 * whether the event was consumed.
 */
package app.floatwindow;

import android.view.MotionEvent;
import android.view.View;

import com.obdelia.literature.view.float_view.FloatView;

public class FloatViewTouchListener implements View.OnTouchListener {public final FloatView floatView;
    public FloatViewTouchListener(FloatView floatView) { this.floatView = floatView;}
    @Override
    public boolean onTouch(View v, MotionEvent event) { return this.floatView.handleTouch(event); }
}
