/*
 * Countdown that drives a VerifyCodeButtonHelper's button. Each tick marks the helper as counting,
 * disables the button and shows the whole seconds left. The finish step clears the flag,
 * re-enables the button, restores its normal text and cancels the helper's timer.
 */
package app.util;

import android.os.CountDownTimer;

public class CodeCountDownTimer extends CountDownTimer {

    public final VerifyCodeButtonHelper owner;

    public CodeCountDownTimer(VerifyCodeButtonHelper helper, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        owner = helper;
    }

    @Override
    public void onFinish() {
        VerifyCodeButtonHelper.setCounting(owner, false);
        if (null != owner.getButton()) {
            owner.getButton().setEnabled(true);
            owner.getButton().setText(VerifyCodeButtonHelper.getNormalText(owner));
            // This clears the helper's timer reference, so its next start builds a fresh
            // countdown.
            owner.cancel();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        VerifyCodeButtonHelper.setCounting(owner, true);
        if (null != owner.getButton()) {
            if(owner.getButton().isEnabled()){
                owner.getButton().setEnabled(false);
            }
            // Integer division truncates, so 4,800 ms left shows "4" plus the suffix.
            owner.getButton().setText(millisUntilFinished / 1000 + VerifyCodeButtonHelper.getCountingSuffix(owner));
        }
    }
}
