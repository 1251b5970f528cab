/*
 * Passes each click on a details screen view that the debouncing base accepts to
 * DetailsActivity.onClick, along with the clicked view, so the activity can tell views apart.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.DetailsActivity;
import com.obdelia.literature.view.activity.DetailsActivity_ViewBinding;

/**
 * 详情页点击监听器
 */
public class DetailsOnClickListener extends DebouncingOnClickListener {

    public final DetailsActivity_ViewBinding binding;

    public final DetailsActivity activity;

    public DetailsOnClickListener(DetailsActivity_ViewBinding binding, DetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The view comes straight from the base class's onClick.
        activity.onClick(view);
    }
}
