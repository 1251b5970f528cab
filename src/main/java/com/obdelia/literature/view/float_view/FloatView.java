/*
 * Draws the floating audio player and lets the user drag it. The constructor inflates the content,
 * reads the player singleton's current chapter title and play state, starts the turning cover only
 * if audio is playing, and hands each button, the touch stream and layout changes to separate
 * listener objects. handleTouch moves the view by rewriting params.x and params.y and requesting
 * layout; onLayout then places the content at those coordinates, so params is the one record of
 * the player's position. The anchor fields track its right and bottom edges for outside code,
 * which reaches this state through the static getters.
 */
package com.obdelia.literature.view.float_view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdelia.literature.R;
import app.floatwindow.FloatViewCloseListener;
import app.floatwindow.FloatViewExpandListener;
import app.floatwindow.FloatViewLayoutListener;
import app.floatwindow.FloatViewListener;
import app.floatwindow.FloatViewPlayListener;
import app.floatwindow.FloatViewTouchListener;
import app.floatwindow.FloatWindowParams;
import app.floatwindow.FloatWindowView;
import player.AudioPlayerManager;

/**
 * The floating player: the playing chapter's title with play/pause, expand (the cover) and close
 * buttons, laid over the screen at params.x/y. Dragging it moves it; the cover turns while playing.
 */
public class FloatView extends FrameLayout implements FloatWindowView {

    /**
     * Shared, mutable position and size: drags write x and y into it, and onLayout reads them
     * back.
     */
    private final FloatWindowParams params;
    private FloatViewListener floatViewListener;
    private int mode;
    private final View contentView;
    private final ImageView playButton;
    private final ObjectAnimator playAnimator;
    /**
     * Right and bottom edges in the same coordinates as params.x and params.y, e.g. x 100 with
     * width 200 gives 300.
     */
    private int anchorRight;
    private int anchorBottom;
    /**
     * Copied from params.margin at construction and not changed afterwards.
     */
    private final int edgeOffset;
    /**
     * The platform's distance, scaled for screen density, that a finger must move before the move
     * counts as a drag.
     */
    private final int touchSlop;
    /**
     * The finger's raw screen position and the view's x and y at touch-down. Each move is measured
     * from these, not from the previous move.
     */
    private float downX;
    private float downY;
    private int downLeft;
    private int downTop;
    /**
     * Latched true once a move passes the slop, so later small moves still follow the finger;
     * every down resets it.
     */
    private boolean dragging;

    public FloatView(Context context, FloatWindowParams params) {
        super(context);
        this.params = params;
        // Inflated without attaching, so it can be added with the width and height from params.
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_float_view, this, false);
        addView(contentView, new LayoutParams(params.width, params.height));
        anchorRight = params.x + params.width;
        anchorBottom = params.y + params.height;
        edgeOffset = params.margin;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        ImageView cover = contentView.findViewById(R.id.iv_float_cover);
        playButton = contentView.findViewById(R.id.iv_float_play);
        // Turns the cover once every 8000 ms and repeats forever; the linear interpolator keeps
        // the speed constant until the animator is cancelled.
        playAnimator = ObjectAnimator.ofFloat(cover, "rotation", 0f, 360f);
        playAnimator.setDuration(8000);
        playAnimator.setRepeatCount(ValueAnimator.INFINITE);
        playAnimator.setInterpolator(new LinearInterpolator());

        // The title comes from the player's chapter list at its current index, so the player must
        // already hold a list with that index in range, or the lookup throws.
        AudioPlayerManager player = AudioPlayerManager.getInstance();
        ((TextView) contentView.findViewById(R.id.tv_float_title)).setText(player.getChapterList().get(player.getChapterIndex()).getSubhead());
        // Icon and animation start in step with the player: a pause icon and a turning cover while
        // playing, a play icon and a still cover otherwise.
        if (player.isPlaying()) {
            playButton.setImageResource(R.mipmap.ic_float_pause);
            playAnimator.start();
        } else {
            playButton.setImageResource(R.mipmap.ic_float_play);
        }

        playButton.setOnClickListener(new FloatViewPlayListener(this));
        cover.setOnClickListener(new FloatViewExpandListener(this));
        contentView.findViewById(R.id.iv_float_close).setOnClickListener(new FloatViewCloseListener(this));
        // Touches on the content go to the touch listener; the buttons have their own click
        // listeners.
        contentView.setOnTouchListener(new FloatViewTouchListener(this));
        contentView.addOnLayoutChangeListener(new FloatViewLayoutListener(this));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Ignores the bounds given by the parent and places the content at params.x and params.y
        // at its measured size. Changing params and calling requestLayout is therefore what moves
        // it.
        contentView.layout(params.x, params.y, params.x + contentView.getMeasuredWidth(), params.y + contentView.getMeasuredHeight());
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator repeats forever, so it is stopped when the view leaves the window.
        playAnimator.cancel();
        super.onDetachedFromWindow();
    }

    /** Drags the player: past the touch slop it follows the finger, and its new place becomes the anchor. */
    public boolean handleTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-based and do not shift as the view itself moves,
                // which keeps the offset steady during a drag.
                downX = event.getRawX();
                downY = event.getRawY();
                downLeft = params.x;
                downTop = params.y;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (event.getRawX() - downX);
                int dy = (int) (event.getRawY() - downY);
                // e.g. with a slop of 8, a move of dx 5 and dy 3 does nothing; a later move of dx
                // 12 starts the drag and sets x to downLeft + 12.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    params.x = downLeft + dx;
                    params.y = downTop + dy;
                    // Here the anchors use the laid-out width and height, whereas the constructor
                    // used params.width and params.height.
                    anchorRight = params.x + contentView.getWidth();
                    anchorBottom = params.y + contentView.getHeight();
                    requestLayout();
                }
                break;
        }
        // Every event is reported as handled, including up and cancel, which need no work here.
        return true;
    }

    @Override
    public FloatWindowParams getParams() {
        return params;
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setFloatViewListener(FloatViewListener listener) {
        this.floatViewListener = listener;
    }

    /**
     * These static getters take the instance and expose its private fields to code outside the
     * class.
     */
    public static FloatViewListener getFloatViewListener(FloatView view) {
        return view.floatViewListener;
    }

    public static int getAnchorRight(FloatView view) {
        return view.anchorRight;
    }

    public static int getAnchorBottom(FloatView view) {
        return view.anchorBottom;
    }

    public static View getContentView(FloatView view) {
        return view.contentView;
    }

    public static int getEdgeOffset(FloatView view) {
        return view.edgeOffset;
    }

    /** The same params the manager saves on dismiss, so a moved player comes back where it was left. */
    public static FloatWindowParams getWindowParams(FloatView view) {
        return view.params;
    }

    public static ImageView getPlayButton(FloatView view) {
        return view.playButton;
    }

    public static ObjectAnimator getPlayAnimator(FloatView view) {
        return view.playAnimator;
    }
}
