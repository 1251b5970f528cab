/*
 * Shows the title-bar title once the page has scrolled past the book-name area, and hides it again
 * when the page is scrolled back.
 */
package app.listener;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.obdelia.literature.view.activity.DetailsActivity;

/**
 * 滚动时切换标题栏标题的显示
 */
public class DetailsScrollListener implements NestedScrollView.OnScrollChangeListener {

    public final DetailsActivity activity;

    public DetailsScrollListener(DetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView targetView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The offset is measured lazily on the first scroll, after layout. For example, a vLine
        // bottom of 600 and a tvBookName bottom of 450 give 150. A result of 0 leaves the offset
        // to be measured again on the next scroll.
        if (DetailsActivity.getTitleOffset(activity) == 0) {
            DetailsActivity.setTitleOffset(activity, activity.vLine.getBottom() - activity.tvBookName.getBottom());
        }
        // The test is strictly greater: with an offset of 150, scrollY 151 shows the title and
        // scrollY 150 hides it. The visibility checks avoid setting a value that has not changed.
        if (scrollY > DetailsActivity.getTitleOffset(activity)) {
            if (activity.titleBarTitle.getVisibility() != View.VISIBLE) {
                activity.titleBarTitle.setVisibility(View.VISIBLE);
            }
        } else {
            if (activity.titleBarTitle.getVisibility() != View.INVISIBLE) {
                activity.titleBarTitle.setVisibility(View.INVISIBLE);
            }
        }
    }
}
