/*
 * Counts down the wait before a login code can be resent. Each tick writes the remaining seconds
 * into the resend text; at the end the resend label is restored and resending is re-enabled.
 */
package app.listener;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.obdelia.literature.R;
import com.obdelia.literature.view.activity.LoginActivity;

/**
 * 登录验证码倒计时计时器
 */
public class LoginCodeCountDownTimer extends CountDownTimer {

    public final LoginActivity activity;

    public LoginCodeCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        // A null text view skips the update, and resending also stays disabled.
        if (activity.tvReloadCode == null) {
            return;
        }
        activity.tvReloadCode.setText(activity.getResources().getString(R.string.resend));
        LoginActivity.setCanReloadCode(activity, true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // A finishing activity cancels the timer, so no further ticks and no onFinish reach it.
        if (activity.isFinishing()) {
            cancel();
        } else {
            // Shows whole seconds by integer division, so 59500 ms left shows 59.
            activity.tvReloadCode.setText((millisUntilFinished / 1000) + activity.getResources().getString(R.string.second_to_resend));
        }
    }
}
