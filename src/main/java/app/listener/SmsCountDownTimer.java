/*
 * Counts down on the SMS code screen. Each tick writes the remaining seconds into the resend
 * label; when time runs out it restores the resend text and allows a new code.
 */
package app.listener;

import android.os.CountDownTimer;

import com.obdelia.literature.R;
import com.obdelia.literature.view.activity.SmsCodeActivity;

/**
 * 验证码页倒计时计时器: shows the seconds left, then lets the user ask for a new code.
 */
public class SmsCountDownTimer extends CountDownTimer {

    public final SmsCodeActivity activity;

    public SmsCountDownTimer(SmsCodeActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // With a null label nothing is changed and resend is not re-enabled.
        if (activity.tv_reload == null) {
            return;
        }
        activity.tv_reload.setText(activity.getResources().getString(R.string.resend));
        SmsCodeActivity.setCanResend(activity, true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            // A finishing activity stops the timer, so no later tick touches its views.
            cancel();
        } else {
            // Seconds are truncated: 59,500 ms left shows 59.
            activity.tv_reload.setText((millisUntilFinished / 1000) + activity.getResources().getString(R.string.second_to_resend));
        }
    }
}
