/*
 * A second debounced click forwarder for the details screen with the same behavior: every accepted
 * click reaches DetailsActivity.onClick with the view that was clicked.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.DetailsActivity;
import com.obdelia.literature.view.activity.DetailsActivity_ViewBinding;

/**
 * 详情页视图点击监听器
 */
public class DetailsViewClickListener extends DebouncingOnClickListener {

    public final DetailsActivity_ViewBinding binding;

    public final DetailsActivity activity;

    public DetailsViewClickListener(DetailsActivity_ViewBinding binding, DetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
