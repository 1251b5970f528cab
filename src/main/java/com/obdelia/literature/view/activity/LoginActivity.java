/*
 * Signs a user in with a phone number and an SMS code through LoginPresenter, which answers
 * through the LoginView callbacks below. A send tap asks for a code and blocks more requests
 * through canReloadCode; onCodeSent starts a one-minute countdown, and onError opens requests
 * again. Sign-in takes two server steps: login stores the token and the promote value, then
 * getUserInfo loads the user. After that a login_success event is posted and the screen closes.
 * The "guide_first_login" setting is sent as the login flag and is cleared once a login succeeds.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;

import com.obdelia.literature.R;
import com.obdelia.literature.application.TCApplication;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.LoginBean;
import com.obdelia.literature.bean.LoginEvent;
import com.obdelia.literature.bean.UserBean;

import app.listener.LoginCodeCountDownTimer;
import app.listener.LoginCodeTextWatcher;
import app.listener.LoginNewUserDialogRunnable;
import app.storage.SettingsStore;
import app.util.AdSwitch;
import app.util.AppContext;
import contract.LoginContract;
import presenter.LoginPresenter;

/**
 * 登录: the phone number, a code the server sends to it, and sign-in.
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginContract.LoginView {

    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_code)
    public EditText etCode;
    @BindView(R.id.tv_reload_code)
    public TextView tvReloadCode;
    @BindView(R.id.tv_commit_code)
    public TextView tvCommitCode;

    /** A code may be requested until one is sent; the countdown or an error allows it again. */
    public boolean canReloadCode = true;
    /**
     * Set from the login reply's is_new_user in onLoginSuccess and read in onUserLoginSuccess, so
     * it is only meaningful once the first step has answered.
     */
    public int newUserFlag;

    public static void setCanReloadCode(LoginActivity activity, boolean canReloadCode) {
        activity.canReloadCode = canReloadCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // The presenter is attached here because every onViewClicked branch that reaches the
        // server uses mPresenter.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        tvNameTitleLayout.setText("登录");
        etCode.addTextChangedListener(new LoginCodeTextWatcher(this));
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back_title_layout) {
            finish();
        } else if (id == R.id.tv_reload_code) {
            if (canReloadCode) {
                // The flag is cleared before the request is sent, so a second tap while the
                // request is in flight sends nothing.
                canReloadCode = false;
                mPresenter.getSmsCode(etPhone.getText().toString().trim());
            }
        } else if (id == R.id.tv_commit_code) {
            String code = etCode.getText().toString().trim();
            // The check runs on the trimmed text and makes no server call; for example " 123 "
            // trims to "123", which has length 3 and only shows the toast.
            if (code.length() < 4) {
                showToast(this, "请输入完整的验证码");
                return;
            }
            // A stored true becomes 1; false or no value becomes 0. onLoginSuccess stores false,
            // so every later login sends 0.
            int loginFlag = SettingsStore.getInstance().getBoolean("guide_first_login", false) ? 1 : 0;
            mPresenter.login(etPhone.getText().toString().trim(), code, loginFlag);
        }
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onCodeSent(String msg) {
        showToast(this, msg);
        // 60000 ms in 1000 ms steps: a one-minute countdown that ticks once a second.
        new LoginCodeCountDownTimer(this, 60000, 1000).start();
    }

    @Override
    public void onLoginSuccess(LoginBean data) {
        SettingsStore.getInstance().putBoolean("guide_first_login", false);
        newUserFlag = data.getIs_new_user();
        AdSwitch.promote = data.getPromote();
        // The token is stored before getUserInfo is called, so it is already in place when that
        // next request goes out.
        TCApplication.getInstance().setUserToken(data.getUser_token());
        mPresenter.getUserInfo();
    }

    @Override
    public void onUserLoginSuccess(UserBean bean) {
        AdSwitch.saveUser(bean);
        showToast(this, "登录成功");
        LoginEvent event = new LoginEvent();
        event.setType("login_success");
        event.setIsNewUser(newUserFlag);
        EventBus.getDefault().post(event);
        // A new user is asked for an invite code on the screen shown once this one has closed.
        if (newUserFlag == 1) {
            AppContext.postDelayed(new LoginNewUserDialogRunnable(this), 1000);
        }
        finish();
    }

    @Override
    public void onError(int code, String msg) {
        // Any error, whether from the code request or from either login step, hides the progress
        // and allows another code request.
        dismissProgressDialog();
        showToast(this, msg);
        canReloadCode = true;
    }
}
