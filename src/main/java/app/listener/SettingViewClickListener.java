/*
 * Sends each debounced click on a settings screen view to SettingActivity.onViewClicked with the
 * clicked view, so one handler dispatches all of them.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.SettingActivity;
import com.obdelia.literature.view.activity.SettingActivity_ViewBinding;

/**
 * 设置视图点击监听器
 */
public class SettingViewClickListener extends DebouncingOnClickListener {

    public final SettingActivity_ViewBinding binding;

    public final SettingActivity activity;

    public SettingViewClickListener(SettingActivity_ViewBinding binding, SettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
