/*
 * Forwards clicks on the account-deletion screen to the activity's onViewClicked, which decides
 * what to do from the clicked view.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.DestroyAccountActivity;
import com.obdelia.literature.view.activity.DestroyAccountActivity_ViewBinding;

/**
 * 注销账号页点击事件监听器
 */
public class DestroyAccountClickListener extends DebouncingOnClickListener {

    public final DestroyAccountActivity_ViewBinding binding;
    public final DestroyAccountActivity activity;

    public DestroyAccountClickListener(DestroyAccountActivity_ViewBinding binding, DestroyAccountActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The debouncing base class calls this and drops quick repeat taps, so a double tap reaches
     * the activity once.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
