package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.ReadTuanWay;
import com.obdelia.literature.view.activity.ReadTuanWay_ViewBinding;

/**
 * 阅读翻页动画点击监听器
 */
public class ReadTuanWayClickListener extends DebouncingOnClickListener {

    public final ReadTuanWay_ViewBinding binding;

    /**
     * Receives each click that gets past the debounce, on the main thread as view clicks are.
     */
    public final ReadTuanWay activity;

    public ReadTuanWayClickListener(ReadTuanWay_ViewBinding binding, ReadTuanWay activity) {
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
