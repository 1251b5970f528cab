/*
 * STAND-IN for the Aliyun video player SDK (com.aliyun.player), which can't be had: only the members
 * the app calls. It decodes nothing: prepare reports prepared, start reports state 3 (started)
 * and, after the stand-in's play time, completion. Callbacks arrive on the main thread, as the
 * SDK's do.
 */
package com.aliyun.player;

import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.source.UrlSource;

public interface IPlayer {

    int prepared = 2;
    int started = 3;
    int paused = 4;
    int completion = 6;

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnStateChangedListener {
        void onStateChanged(int state);
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnRenderingStartListener(OnRenderingStartListener listener);

    void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener);

    void setDisplay(SurfaceHolder holder);

    void setDataSource(UrlSource source);

    void prepare();

    void start();

    void pause();

    void release();
}
