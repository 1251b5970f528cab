/*
 * A debounced click forwarder for login views with the same effect as LoginClickListener: each
 * accepted click calls LoginActivity.onViewClicked with the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.LoginActivity;
import com.obdelia.literature.view.activity.LoginActivity_ViewBinding;

/**
 * 登录视图点击监听器
 */
public class LoginViewClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;

    public final LoginActivity activity;

    public LoginViewClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
