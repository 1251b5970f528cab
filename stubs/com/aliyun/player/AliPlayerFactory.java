/*
 * STAND-IN for the Aliyun video player SDK (see IPlayer): makes a player that decodes nothing but
 * goes through the SDK's states and callbacks on the main thread. A started video plays for
 * PLAY_MILLIS, then completes; a paused one keeps the time it has left.
 */
package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;

public class AliPlayerFactory {

    private static final long PLAY_MILLIS = 15_000;

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    private static class StandInPlayer implements AliPlayer {

        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable complete = this::complete;
        private OnCompletionListener onCompletion;
        private OnPreparedListener onPrepared;
        private OnStateChangedListener onStateChanged;
        private OnRenderingStartListener onRenderingStart;
        private long left;
        private long startedAt;

        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
            onCompletion = listener;
        }

        /**
         * The listener is dropped and no error is ever reported in this stub, unlike the Aliyun
         * SDK, which reports playback errors through it.
         */
        @Override
        public void setOnErrorListener(OnErrorListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            onPrepared = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            onStateChanged = listener;
        }

        @Override
        public void setOnRenderingStartListener(OnRenderingStartListener listener) {
            onRenderingStart = listener;
        }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        /**
         * The source is ignored here, so every video behaves the same; the Aliyun SDK loads and
         * plays the given URL.
         */
        @Override
        public void setDataSource(UrlSource source) {
        }

        /** May be called from any thread; the callbacks come on the main thread. */
        @Override
        public void prepare() {
            handler.post(() -> {
                left = PLAY_MILLIS;
                setState(prepared);
                onPrepared.onPrepared();
            });
        }

        @Override
        public void start() {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(complete, left);
            setState(started);
            onRenderingStart.onRenderingStart();
        }

        @Override
        public void pause() {
            handler.removeCallbacks(complete);
            left -= SystemClock.uptimeMillis() - startedAt;
            setState(paused);
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
        }

        private void complete() {
            setState(completion);
            onCompletion.onCompletion();
        }

        private void setState(int newState) {
            onStateChanged.onStateChanged(newState);
        }
    }
}
