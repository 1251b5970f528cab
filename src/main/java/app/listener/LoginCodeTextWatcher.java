/*
 * Switches the background of the code submit button as the user types the login code.
 */
package app.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.obdelia.literature.R;
import com.obdelia.literature.view.activity.LoginActivity;

/**
 * 登录验证码输入监听器
 */
public class LoginCodeTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public LoginCodeTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a length of exactly 4 gets the active background; 3 or 5 characters both get the
        // inactive one. The check runs on every change, deletions included.
        if (s.length() == 4) {
            activity.tvCommitCode.setBackground(activity.getResources().getDrawable(R.drawable.login_commit));
        } else {
            activity.tvCommitCode.setBackground(activity.getResources().getDrawable(R.drawable.login_commit_no));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
