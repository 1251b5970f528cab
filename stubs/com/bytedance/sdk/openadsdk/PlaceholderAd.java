/*
 * STAND-IN for the Pangle ad SDK (see TTAdSdk): one ad, whose view is a plain placeholder that
 * says "广告". As an express ad it renders at once and reports its show when it is on screen; as
 * a splash ad it counts down three seconds on screen and reports time-over; as a reward video it
 * plays (a full-screen placeholder counting down) and reports show, complete, a verified reward
 * and close. A tap on the view reports a click.
 */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

class PlaceholderAd implements TTNativeExpressAd, TTSplashAd, TTRewardVideoAd {

    private static final int SECONDS = 3;

    private final Context context;
    private final AdSlot slot;
    private TextView view;
    private ExpressAdInteractionListener expressListener;
    private AdInteractionListener splashListener;
    private RewardAdInteractionListener rewardListener;
    private int secondsLeft = SECONDS;

    PlaceholderAd(Context context, AdSlot slot) {
        this.context = context;
        this.slot = slot;
    }

    private TextView view(Context context) {
        TextView v = new TextView(context);
        v.setText("广告");
        v.setGravity(Gravity.CENTER);
        v.setTextColor(Color.WHITE);
        v.setBackgroundColor(Color.rgb(0x55, 0x6b, 0x8d));
        float density = context.getResources().getDisplayMetrics().density;
        v.setLayoutParams(slot.expressWidth > 0
                ? new FrameLayout.LayoutParams((int) (slot.expressWidth * density), (int) (slot.expressHeight * density))
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return v;
    }

    @Override
    public int getInteractionType() {
        // Always the browser type here, where the Pangle SDK gives the type of the ad it loaded.
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    @Override
    public void setDownloadListener(TTAppDownloadListener listener) {
        // A placeholder never downloads anything.
        listener.onIdle();
    }

    // ---- express ad ----

    @Override
    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    @Override
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        // The placeholder offers no dislike menu.
    }

    @Override
    public void render() {
        view = view(context);
        view.setOnClickListener(v -> {
            if (expressListener != null) expressListener.onAdClicked(v, getInteractionType());
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (expressListener != null) expressListener.onAdShow(v, getInteractionType());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        TTAdSdk.MAIN.post(() -> {
            if (expressListener != null) {
                expressListener.onRenderSuccess(view, slot.expressWidth, slot.expressHeight);
            }
        });
    }

    // ---- splash ad ----

    private final Runnable countdown = new Runnable() {
        @Override
        public void run() {
            if (secondsLeft == 0) {
                if (splashListener != null) splashListener.onAdTimeOver();
                return;
            }
            view.setText("广告 " + secondsLeft);
            secondsLeft--;
            TTAdSdk.MAIN.postDelayed(this, 1000);
        }
    };

    @Override
    public View getSplashView() {
        if (view == null) {
            view = view(context);
            view.setOnClickListener(v -> {
                if (splashListener != null) splashListener.onAdClicked(v, getInteractionType());
            });
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Posted: the app sets the interaction listener just after adding the view.
                    TTAdSdk.MAIN.post(() -> {
                        if (splashListener != null) splashListener.onAdShow(v, getInteractionType());
                        countdown.run();
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    TTAdSdk.MAIN.removeCallbacks(countdown);
                }
            });
        }
        return view;
    }

    @Override
    public void setSplashInteractionListener(AdInteractionListener listener) {
        splashListener = listener;
    }

    // ---- reward video ----

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        rewardListener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        // The video is a full-screen dialog over the given activity in this stub, unlike the
        // Pangle SDK, which plays it in its own activity.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView video = view(activity);
        dialog.setContentView(video);
        dialog.setOnDismissListener(d -> {
            if (rewardListener != null) rewardListener.onAdClose();
        });
        dialog.show();
        if (rewardListener != null) rewardListener.onAdShow();
        Runnable play = new Runnable() {
            @Override
            public void run() {
                if (secondsLeft > 0) {
                    video.setText("视频广告 " + secondsLeft);
                    secondsLeft--;
                    TTAdSdk.MAIN.postDelayed(this, 1000);
                    return;
                }
                if (rewardListener != null) {
                    rewardListener.onVideoComplete();
                    // Always reports a verified reward with error code 0 and an empty message,
                    // where the Pangle SDK passes its server's verification result.
                    rewardListener.onRewardVerify(true, slot.rewardAmount, slot.rewardName, 0, "");
                }
                dialog.dismiss();
            }
        };
        play.run();
    }
}
