/*
 * Handles the expand click on the floating player view: only when a listener is registered does it
 * report state 2, ask the shared audio player manager to expand the player, then call onExpand.
 */
package app.floatwindow;

import player.AudioPlayerManager;

import android.view.View;

import com.obdelia.literature.view.float_view.FloatView;

public class FloatViewExpandListener implements View.OnClickListener {public final FloatView floatView;
    public FloatViewExpandListener(FloatView floatView) { this.floatView = floatView;}
    @Override
    public void onClick(View v) { if (FloatView.getFloatViewListener(floatView) != null) { FloatView.getFloatViewListener(floatView).onStateChanged(2); AudioPlayerManager.getInstance().expandPlayer(); FloatView.getFloatViewListener(floatView).onExpand(); }
    }
}
