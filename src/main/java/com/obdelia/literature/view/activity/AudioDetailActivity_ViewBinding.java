/*
 * Connects the audio detail screen's views to its fields and click handling. Each id is looked up
 * in the source view, which is the window's decor view in the short constructor. A missing view or
 * a wrong type fails at bind time, with the field name in the message. The three clickable views
 * each get their own AudioDetailClickListener and are kept here so unbind can detach them. unbind
 * clears every target field and listener, and may run only once.
 */
package com.obdelia.literature.view.activity;

import app.listener.AudioDetailClickListener;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obdelia.literature.R;
import com.obdelia.literature.view.viewutil.SlidingTabLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the audio detail screen's fourteen fields and routes back, add-to-shelf and share to
 * onViewClicked.
 */
public class AudioDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind; a second unbind then throws.
     */
    public AudioDetailActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    public View viewBack;
    public View viewInBookshelf;
    public View viewShare;

    @UiThread
    public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
        // The decor view covers the whole window, so every id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioDetailActivity_ViewBinding(final AudioDetailActivity target, View source) {
        this.target = target;

        // Reused in turn for the three views that also receive click listeners.
        View view;
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.ivBgAudioDetail = Utils.findRequiredViewAsType(source, R.id.iv_bg_audio_detail, "field 'ivBgAudioDetail'", ImageView.class);
        target.ivBookImgAudioDetail = Utils.findRequiredViewAsType(source, R.id.iv_book_img_audio_detail, "field 'ivBookImgAudioDetail'", ImageView.class);
        target.tvTitleAudioDetail = Utils.findRequiredViewAsType(source, R.id.tv_title_audio_detail, "field 'tvTitleAudioDetail'", TextView.class);
        target.tvAuthorAudioDetail = Utils.findRequiredViewAsType(source, R.id.tv_author_audio_detail, "field 'tvAuthorAudioDetail'", TextView.class);
        target.tvStatusAudioDetail = Utils.findRequiredViewAsType(source, R.id.tv_status_audio_detail, "field 'tvStatusAudioDetail'", TextView.class);
        target.srbStartAudioDetail = Utils.findRequiredViewAsType(source, R.id.srb_start_audio_detail, "field 'srbStartAudioDetail'", ScaleRatingBar.class);
        target.tvDescAudioDetail = Utils.findRequiredViewAsType(source, R.id.tv_desc_audio_detail, "field 'tvDescAudioDetail'", TextView.class);
        target.flowLayoutAudioDetail = Utils.findRequiredViewAsType(source, R.id.flowLayout_audio_detail, "field 'flowLayoutAudioDetail'", TagFlowLayout.class);
        // The bookshelf icon is found as a plain View first, then cast to ImageView for the field.
        // The same view is both a field and a click target.
        view = Utils.findRequiredView(source, R.id.iv_in_bookshelf_statusIV, "field 'ivInBookshelfStatus' and method 'onViewClicked'");
        target.ivInBookshelfStatus = Utils.castView(view, R.id.iv_in_bookshelf_statusIV, "field 'ivInBookshelfStatus'", ImageView.class);
        viewInBookshelf = view;
        // Each click target gets its own listener instance built from this binding and the target.
        view.setOnClickListener(new AudioDetailClickListener(this, target));
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tve_play_num, "field 'tvPlayNum'", TextView.class);
        // Back and share have no field on the target; they are bound only as click targets.
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new AudioDetailClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.iv_share_audio_detail, "method 'onViewClicked'");
        viewShare = view;
        view.setOnClickListener(new AudioDetailClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AudioDetailActivity target = this.target;
        // Stops a second unbind, since the fields were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before any other step, so the guard holds from here on.
        this.target = null;

        // Every view field set in the constructor is nulled, so the activity holds no view
        // references after unbinding.
        target.coordinatorLayout = null;
        target.ivBgAudioDetail = null;
        target.ivBookImgAudioDetail = null;
        target.tvTitleAudioDetail = null;
        target.tvAuthorAudioDetail = null;
        target.tvStatusAudioDetail = null;
        target.srbStartAudioDetail = null;
        target.tvDescAudioDetail = null;
        target.flowLayoutAudioDetail = null;
        target.ivInBookshelfStatus = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.relativeLayout = null;
        target.tvPlayNum = null;

        // Listeners are detached before the references are dropped, so the views no longer point
        // at the listener objects.
        viewInBookshelf.setOnClickListener(null);
        viewInBookshelf = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
    }
}
