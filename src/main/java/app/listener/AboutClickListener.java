/*
 * Forwards clicks on the About screen to AboutActivity.onViewClicked. It goes through
 * ButterKnife's DebouncingOnClickListener, whose onClick filters rapid repeat clicks before
 * calling doClick.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.AboutActivity;
import com.obdelia.literature.view.activity.AboutActivity_ViewBinding;

/**
 * 关于点击监听器
 */
public class AboutClickListener extends DebouncingOnClickListener {

    public final AboutActivity_ViewBinding binding;

    public final AboutActivity activity;

    public AboutClickListener(AboutActivity_ViewBinding binding, AboutActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, because the activity's handler takes no arguments.
        activity.onViewClicked();
    }
}
