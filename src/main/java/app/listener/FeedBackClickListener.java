package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.FeedBackActivity;
import com.obdelia.literature.view.activity.FeedBackActivity_ViewBinding;

/**
 * 用户反馈点击监听器
 */
public class FeedBackClickListener extends DebouncingOnClickListener {

    public final FeedBackActivity_ViewBinding binding;

    /**
     * Receives each click that gets past the debounce, on the main thread as view clicks are.
     */
    public final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity_ViewBinding binding, FeedBackActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base class debounces clicks. The clicked view is forwarded so onViewClicked can tell which
     * control fired.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
