/*
 * Opens the details screen for a recommended book tapped in the list, after logging an analytics
 * event.
 */
package app.listener;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdelia.literature.view.activity.DetailsActivity;
import com.obdelia.literature.view.adapter.DetailRecommendAdapter;

import app.analytics.EventLogger;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * 推荐列表项点击监听器
 */
public class DetailRecommendItemClickListener implements OnItemClickListener {

    public final DetailRecommendAdapter adapter;
    public final DetailsActivity activity;

    public DetailRecommendItemClickListener(DetailsActivity activity, DetailRecommendAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    /**
     * The item is read from the stored adapter, not the adapter passed in, so position must index
     * that adapter's data. The article id goes into the bundle under "bookid" as a long, and a new
     * DetailsActivity is started with that bundle.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        EventLogger.onEvent("book_details_similar_book");
        Bundle bundle = new Bundle();
        bundle.putLong("bookid", this.adapter.getData().get(position).getArticleid());
        activity.startActivity(DetailsActivity.class, bundle);
    }
}
