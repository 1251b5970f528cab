/*
 * Forwards a click on the floating view's close control to its registered listener's onClose; with
 * no listener set, the click does nothing.
 */
package app.floatwindow;

import android.view.View;

import com.obdelia.literature.view.float_view.FloatView;

public class FloatViewCloseListener implements View.OnClickListener {public final FloatView floatView;
    public FloatViewCloseListener(FloatView floatView) { this.floatView = floatView;}
    @Override
    public void onClick(View v) { if (FloatView.getFloatViewListener(floatView) != null) { FloatView.getFloatViewListener(floatView).onClose(); }
    }
}
