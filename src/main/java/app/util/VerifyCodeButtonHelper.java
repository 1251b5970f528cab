/*
 * Controls a send-code button through a countdown. start creates a CodeCountDownTimer that ticks
 * every second, disabling the button and showing the remaining seconds. On finish the timer
 * re-enables the button, restores its normal text and calls cancel, which drops the timer so the
 * next start builds a new one. The counting flag is written only by the timer and read by
 * bindButton.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.Button;

public class VerifyCodeButtonHelper {

    public Button button;
    public long millisInFuture = 60000L;
    public String normalText = "获取验证码";
    public String countingSuffix = "秒";
    public CountDownTimer timer = null;
    /**
     * 是否在倒计时中
     */
    public boolean counting = false;

    public VerifyCodeButtonHelper() {
    }

    public VerifyCodeButtonHelper(Button button) {
        this.button = button;
        // The button's current label becomes the text that is restored when the countdown ends.
        this.normalText = button.getText().toString();
    }

    public void bindButton(Button button) {
        this.button = button;
        this.normalText = button.getText().toString();
        // A button bound during a countdown starts disabled, and its text updates on the next
        // tick.
        button.setEnabled(!counting);
    }

    public void start() {
        startTimer();
        if (null != button) {
            // Shows the full duration at once: 60000 ms gives "60秒". A start during a countdown
            // resets the label to this full value until the next tick, but it does not restart the
            // timer.
            button.setText(millisInFuture / 1000 + countingSuffix);
            button.setEnabled(false);
        }
    }

    private void startTimer() {
        if (null == timer) {
            timer = new CodeCountDownTimer(this, millisInFuture, 1000);
            timer.start();
        }
    }

    public void finish() {
        if (null != timer) {
            // Ends the countdown early through the timer's own finish step, which clears counting
            // and, when a button is bound, restores the button and cancels the timer.
            timer.onFinish();
        }
    }

    public void cancel() {
        if (null != timer) {
            // Stops the ticks and clears the reference so that start can create a new timer.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Applies only to the next timer created, not to one already running.
     */
    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void setNormalText(String normalText) {
        this.normalText = normalText;
    }


    public static String getNormalText(VerifyCodeButtonHelper helper) {
        return helper.normalText;
    }

    public void setCountingSuffix(String countingSuffix) {
        this.countingSuffix = countingSuffix;
    }

    public static String getCountingSuffix(VerifyCodeButtonHelper helper) {
        return helper.countingSuffix;
    }

    public Button getButton() {
        return button;
    }

    public static boolean setCounting(VerifyCodeButtonHelper helper, boolean counting) {
        helper.counting = counting;
        return counting;
    }
}
