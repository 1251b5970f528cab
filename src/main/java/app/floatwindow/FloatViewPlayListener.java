/*
 * Toggles audio playback from the floating view's play button, keeping the button icon, the play
 * animator and the state reported to the listener in step with the player.
 */
package app.floatwindow;

import player.AudioPlayerManager;

import android.view.View;

import com.obdelia.literature.R;
import com.obdelia.literature.view.float_view.FloatView;

public class FloatViewPlayListener implements View.OnClickListener {public final FloatView floatView;
    public FloatViewPlayListener(FloatView floatView) { this.floatView = floatView;}
    /**
     * Pausing reports state 1 and resuming reports state 0; if resume returns false, the listener
     * is told to close instead. With no listener registered, the click changes nothing, playback
     * included.
     */
    @Override
    public void onClick(View v) { if (FloatView.getFloatViewListener(floatView) != null) { if (AudioPlayerManager.getInstance().isPlaying()) { AudioPlayerManager.getInstance().pause(); FloatView.getPlayButton(floatView).setImageResource(R.mipmap.ic_float_play); FloatView.getPlayAnimator(floatView).pause(); FloatView.getFloatViewListener(floatView).onStateChanged(1); } else if (AudioPlayerManager.getInstance().resume()) { FloatView.getPlayButton(floatView).setImageResource(R.mipmap.ic_float_pause); FloatView.getPlayAnimator(floatView).start(); FloatView.getFloatViewListener(floatView).onStateChanged(0); } else {  FloatView.getFloatViewListener(floatView).onClose(); } }
    }
}
