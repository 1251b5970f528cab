/*
 * Finds each required widget of the details screen under a root view, checks its type and stores
 * it in the matching field of a DetailsActivity. Views that take clicks are also kept in this
 * binding's own fields, and each gets a listener built from this binding and the activity. unbind
 * undoes the wiring. It clears the held activity, nulls every widget field on it, then detaches
 * each listener and drops each held view. Lookups need the layout to be inflated before
 * construction, and unbind can succeed only once.
 */
package com.obdelia.literature.view.activity;

import app.listener.DetailsOnClickListener;
import app.listener.DetailsViewClickListener;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.noober.background.view.BLTextView;
import com.obdelia.literature.R;

public class DetailsActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind. A null value here marks the binding as cleared, which is
     * what unbind checks first.
     */
    public DetailsActivity target;

    /**
     * The ten view fields keep every view that got a click listener, so unbind can detach them.
     * For five of them, the binding's field is the only reference kept, since the activity has no
     * field for those views.
     */
    public View view2131297418;
    public View view2131296661;
    public View view2131297154;
    public View view2131296724;
    public View view2131297439;
    public View view2131296981;
    public View view2131296989;
    public View view2131297022;
    public View view2131297493;
    public View view2131297494;

    @UiThread
    public DetailsActivity_ViewBinding(DetailsActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set. Otherwise each required lookup throws IllegalStateException, and the
        // description text is put in the message.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once and then reused for the cast, the kept reference and the
        // listener. This avoids searching the tree twice for a view that is both a field and a
        // click target.
        view = Utils.findRequiredView(source, R.id.tv_next_title_layout, "field 'tv_next_title_layout' and method 'onClick'");
        // castView fails with an exception if the found view is not a TextView, so a layout change
        // to the widget type breaks binding here, not later.
        target.tv_next_title_layout = Utils.castView(view, R.id.tv_next_title_layout, "field 'tv_next_title_layout'", TextView.class);
        view2131297418 = view;
        // Only this view gets a DetailsViewClickListener; every other click target below gets a
        // DetailsOnClickListener. Each new listener receives both this binding and the activity.
        view.setOnClickListener(new DetailsViewClickListener(this, target));
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title_layout, "field 'titleBarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_bar_back, "field 'titleBarBack' and method 'onClick'");
        target.titleBarBack = Utils.castView(view, R.id.title_bar_back, "field 'titleBarBack'", ImageView.class);
        view2131296661 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        // vLine is stored as a plain View with no cast, so any widget type under v_line is
        // accepted.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        // The widget under tv_sort_title must be a BLTextView, not just any TextView, or the type
        // check fails.
        target.tvSortTitle = Utils.findRequiredViewAsType(source, R.id.tv_sort_title, "field 'tvSortTitle'", BLTextView.class);
        target.tvWords = Utils.findRequiredViewAsType(source, R.id.tv_words, "field 'tvWords'", TextView.class);
        target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expandable_text_view, "field 'expandableTextView'", ExpandableTextView.class);
        target.tvShortContent = Utils.findRequiredViewAsType(source, R.id.tv_short_content, "field 'tvShortContent'", TextView.class);
        target.tvLongContent = Utils.findRequiredViewAsType(source, R.id.tv_long_content, "field 'tvLongContent'", TextView.class);
        target.llLongContent = Utils.findRequiredViewAsType(source, R.id.ll_long_content, "field 'llLongContent'", LinearLayout.class);
        target.tvChapterTitle = Utils.findRequiredViewAsType(source, R.id.tv_chapter_title, "field 'tvChapterTitle'", TextView.class);
        target.rvLabel = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rvLabel'", RecyclerView.class);
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", TextView.class);
        // The SurfaceView is bound both as a field and as a click target, using the same lookup
        // pattern as the title-bar views.
        view = Utils.findRequiredView(source, R.id.surfaceView, "field 'surfaceView' and method 'onClick'");
        target.surfaceView = Utils.castView(view, R.id.surfaceView, "field 'surfaceView'", SurfaceView.class);
        view2131297154 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        target.ivPlayCover = Utils.findRequiredViewAsType(source, R.id.iv_play_cover, "field 'ivPlayCover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
        target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        view2131296724 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
        target.tvBookShelfAdd = Utils.findRequiredViewAsType(source, R.id.tv_book_shelf_add, "field 'tvBookShelfAdd'", TextView.class);
        target.rlAd = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rlAd'", RelativeLayout.class);
        target.flAd = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'flAd'", FrameLayout.class);
        target.ivAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'ivAd'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvRvTitle = Utils.findRequiredViewAsType(source, R.id.tv_rv_title, "field 'tvRvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_read, "field 'tvRead' and method 'onClick'");
        target.tvRead = Utils.castView(view, R.id.tv_read, "field 'tvRead'", TextView.class);
        view2131297439 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        // These five views are bound for clicks only. They are looked up with findRequiredView, so
        // a missing id still fails construction even though no activity field is set.
        view = Utils.findRequiredView(source, R.id.ll_book_shelf_add, "method 'onClick'");
        view2131296981 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rl_chapter, "method 'onClick'");
        view2131296989 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_back_top, "method 'onClick'");
        view2131297022 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_ad_close, "method 'onClick'");
        view2131297493 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_high_target, "method 'onClick'");
        view2131297494 = view;
        view.setOnClickListener(new DetailsOnClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local first, because the field is nulled before the widget fields
        // are cleared through it.
        DetailsActivity target = this.target;
        // A second unbind finds null here and throws, so the cleanup below never runs twice on
        // already-nulled views.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point, any activity code that reads these widget fields gets null. Any access
        // to them must come before unbind.
        target.tv_next_title_layout = null;
        target.titleBarTitle = null;
        target.titleBarBack = null;
        target.vLine = null;
        target.rlLoading = null;
        target.scrollView = null;
        target.ivCover = null;
        target.tvBookName = null;
        target.tvAuthor = null;
        target.tvSortTitle = null;
        target.tvWords = null;
        target.expandableTextView = null;
        target.tvShortContent = null;
        target.tvLongContent = null;
        target.llLongContent = null;
        target.tvChapterTitle = null;
        target.rvLabel = null;
        target.tvHours = null;
        target.surfaceView = null;
        target.ivPlayCover = null;
        target.ivPlay = null;
        target.rlVideo = null;
        target.tvBookShelfAdd = null;
        target.rlAd = null;
        target.flAd = null;
        target.ivAd = null;
        target.recyclerView = null;
        target.tvRvTitle = null;
        target.tvRead = null;

        // Each listener is detached before its view reference is dropped; once the field is null,
        // that view can no longer be reached from here to detach it.
        view2131297418.setOnClickListener(null);
        view2131297418 = null;
        view2131296661.setOnClickListener(null);
        view2131296661 = null;
        view2131297154.setOnClickListener(null);
        view2131297154 = null;
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
        view2131297439.setOnClickListener(null);
        view2131297439 = null;
        view2131296981.setOnClickListener(null);
        view2131296981 = null;
        view2131296989.setOnClickListener(null);
        view2131296989 = null;
        view2131297022.setOnClickListener(null);
        view2131297022 = null;
        view2131297493.setOnClickListener(null);
        view2131297493 = null;
        view2131297494.setOnClickListener(null);
        view2131297494 = null;
    }
}
