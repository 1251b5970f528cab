/*
 * Code-entry step of phone login: it reads the number from the intent, shows its last four digits,
 * and runs a 60-second resend countdown while the user types into PhoneCode. Submitting goes
 * through LoginPresenter. onLoginSuccess stores the token and asks for user info;
 * onUserLoginSuccess then saves the user, posts a LoginEvent on EventBus and closes the screen.
 * canResend gates the resend button: it starts false and becomes true through onError or
 * setCanResend.
 */
package com.obdelia.literature.view.activity;

import app.util.AdSwitch;
import app.util.AppLog;

import app.listener.SmsCountDownTimer;

import app.storage.SettingsStore;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.obdelia.literature.R;
import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.LoginBean;
import com.obdelia.literature.bean.LoginEvent;
import com.obdelia.literature.bean.UserBean;
import com.obdelia.literature.view.viewutil.PhoneCode;

import contract.LoginContract;

import org.greenrobot.eventbus.EventBus;

import presenter.LoginPresenter;

/**
 * 输入验证码页面
 */

public class SmsCodeActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.LoginView, PhoneCode.PhoneCodeInputListener {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.phone_code)
    public PhoneCode phone_code;
    @BindView(R.id.tv_commit)
    public TextView tv_commit;
    @BindView(R.id.tv_reload)
    public TextView tv_reload;
    @BindView(R.id.tv_sms_hint)
    public TextView tv_sms_hint;

    /**
     * phoneNumber comes from the phoneNum extra; userToken and newUserFlag are filled by
     * onLoginSuccess, and newUserFlag is read later by onUserLoginSuccess.
     */
    public String phoneNumber,userToken;
    public int newUserFlag;

    public boolean canResend = false;
    public SmsCountDownTimer countDownTimer;

    /**
     * Static setter for other classes that hold this activity; it returns the value it just
     * stored.
     */
    public static boolean setCanResend(SmsCodeActivity activity, boolean canResend) {
        activity.canResend = canResend;
        return canResend;
    }


    /**
     * phoneNumber stays null when the intent carries no extras.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            phoneNumber = bundle.getString("phoneNum");
        }
    }

    private void startCountDown() {
        // The countdown runs 60,000 ms in total with a 1,000 ms tick, which makes 60 ticks. A new
        // countdown replaces the one still running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new SmsCountDownTimer(this,60000,1000);
        countDownTimer.start();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_code;
    }

    @Override
    public void initView() {
        // The presenter is created and attached before any request, so its callbacks reach this
        // view.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        initData();
        // Needs phoneNumber to be non-null with at least four characters; for 13800001234 the hint
        // ends in 1234, while a missing or shorter number makes length or substring throw.
        tv_sms_hint.setText(String.format("验证码已经发到尾号%s手机上", phoneNumber.substring(phoneNumber.length() - 4)));
        phone_code.setOnInputListener(this);

        startCountDown();
    }

    @Override
    public void addOnClick() {
        iv_back.setOnClickListener(this);
        tv_commit.setOnClickListener(this);
        tv_reload.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void onError(int code, String msg) {
        dismissProgressDialog();
        showToast(SmsCodeActivity.this , msg);
        // A failed request turns resending back on, so the user can retry without waiting for the
        // countdown.
        canResend = true;
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }



    @Override
    public void onCodeSent(String msg) {
        showToast(SmsCodeActivity.this , msg);
        // A sent code restarts the 60-second countdown (a failed send goes to onError).
        startCountDown();
    }


    @Override
    public void onUserLoginSuccess(UserBean bean) {
        AdSwitch.saveUser(bean);
        showToast(SmsCodeActivity.this , "登录成功");
        // newUserFlag was set in onLoginSuccess, which leads to this callback through getUserInfo,
        // so the event carries the value the login returned.
        LoginEvent event = new LoginEvent();
        event.setType("login_success");
        event.setIsNewUser(newUserFlag);
        EventBus.getDefault().post(event);

        finish();
    }


    @Override
    public void onLoginSuccess(LoginBean data) {
        // The first-login guide flag is cleared and the token is stored on the application before
        // getUserInfo is requested.
        SettingsStore.getInstance().putBoolean("guide_first_login", false);
        userToken = data.getUser_token();
        newUserFlag = data.getIs_new_user();
        AdSwitch.promote = data.getPromote();
        AppLog.log("loginSuccess");
        TCApplication.getInstance().setUserToken(userToken);
        mPresenter.getUserInfo();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();

        } else if (i == R.id.tv_reload) {
            // Clearing the flag before the request keeps repeated taps from asking for more than
            // one code until the flag is set true again.
            if (canResend) {
                canResend = false;
                mPresenter.getSmsCode(phoneNumber);
            }

        } else if (i == R.id.tv_commit) {
            String code = phone_code.getPhoneCode();
            AppLog.log("phoneCode entered");
            // A missing code or one shorter than four characters is rejected before any request.
            // login_flag becomes 1 only when guide_first_login is stored as true, and is 0
            // otherwise.
            if (code == null || code.length() < 4) {
                showToast(SmsCodeActivity.this , "请输入完整的验证码");
                return;
            }

            final boolean guide_first_login = SettingsStore.getInstance().getBoolean("guide_first_login", false);
            int login_flag = 0;
            if (guide_first_login) {
                login_flag = 1;
            }

            mPresenter.login(phoneNumber, code, login_flag);

        }

    }

    /**
     * These two callbacks switch the submit button between its default and active backgrounds;
     * whether the code is complete is still checked in onClick when it is submitted.
     */
    @Override
    public void onCodeInputStarted() {
        // 输入中
        AppLog.log("onInput");
        tv_commit.setBackground(getResources().getDrawable(R.drawable.login_button_bg_default));
    }

    @Override
    public void onCodeVerified(String code) {
        // 输入结束
        AppLog.log("onSucess");
        tv_commit.setBackground(getResources().getDrawable(R.drawable.login_button_bg_on));


    }


}
