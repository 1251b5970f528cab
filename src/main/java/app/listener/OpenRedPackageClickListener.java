/*
 * Debounced click handler for the red-packet result screen. Every click that passes the debounce
 * is handed, with its view, to the activity's onViewClicked, which tells the back and withdraw
 * controls apart. The view binding is only held.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.obdelia.literature.view.activity.OpenRedPackageSucActivity;
import com.obdelia.literature.view.activity.OpenRedPackageSucActivity_ViewBinding;

/**
 * The back and withdraw clicks of the red-packet screen, passed to onViewClicked.
 */
public class OpenRedPackageClickListener extends DebouncingOnClickListener {

    public final OpenRedPackageSucActivity_ViewBinding binding;

    public final OpenRedPackageSucActivity activity;

    public OpenRedPackageClickListener(OpenRedPackageSucActivity_ViewBinding binding, OpenRedPackageSucActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
