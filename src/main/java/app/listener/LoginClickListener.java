/*
 * Sends debounced clicks from the login screen to LoginActivity.onViewClicked, passing the clicked
 * view along so one handler can serve several views.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.LoginActivity;
import com.obdelia.literature.view.activity.LoginActivity_ViewBinding;

/**
 * 登录点击监听器
 */
public class LoginClickListener extends DebouncingOnClickListener {

    public final LoginActivity_ViewBinding binding;

    public final LoginActivity activity;

    public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
