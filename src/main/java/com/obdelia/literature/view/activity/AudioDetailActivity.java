/*
 * Shows an audio book's detail page: cover, play count, title, author, status, rating,
 * description, up to four keyword tags and shelf state, above a two-tab pager with a chapter list
 * and similar books. The detail comes from the launching intent when present. Otherwise the
 * presenter loads it by `bookId`, and it is loaded again on every restart. Both routes end in
 * `bindBookDetail`. Adding to the shelf writes a local `BookReadRecord` when there is no token, or
 * asks the presenter when there is one. Each path marks the book as in the shelf, updates the
 * player's detail if it holds the same book, and posts a `refresh_bookshelf` event. `addedToShelf`
 * makes leaving the page return `RESULT_OK`.
 */
package com.obdelia.literature.view.activity;

import app.listener.KeywordTagAdapter;
import app.listener.ShareCallback;

import player.AudioPlayerManager;

import app.popup.SharePopupWindow;

import entity.BookReadRecord;

import app.image.ImageLoadHelper;

import util.AudioBookConverter;
import util.BitmapUtils;

import config.AppConfig;
import app.analytics.EventLogger;

import database.DatabaseManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.AudioBookDetailBean;
import com.obdelia.literature.bean.AudioChapterBean;
import com.obdelia.literature.bean.EventBean;
import com.obdelia.literature.data.gen.BookReadRecordBeanDao;
import com.obdelia.literature.view.fragment.AudioChapterFragment;
import com.obdelia.literature.view.fragment.AudioRecommendFragment;
import com.obdelia.literature.view.viewutil.SlidingTabLayout;
import com.willy.ratingbar.ScaleRatingBar;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import contract.AudioDetailContract;

import org.greenrobot.eventbus.EventBus;

import presenter.AudioDetailPresenter;

public class AudioDetailActivity extends BaseMvpActivity<AudioDetailPresenter> implements AudioDetailContract.AudioDetailView {

    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.iv_bg_audio_detail)
    public ImageView ivBgAudioDetail;
    @BindView(R.id.iv_book_img_audio_detail)
    public ImageView ivBookImgAudioDetail;
    @BindView(R.id.tv_title_audio_detail)
    public TextView tvTitleAudioDetail;
    @BindView(R.id.tv_author_audio_detail)
    public TextView tvAuthorAudioDetail;
    @BindView(R.id.tv_status_audio_detail)
    public TextView tvStatusAudioDetail;
    @BindView(R.id.srb_start_audio_detail)
    public ScaleRatingBar srbStartAudioDetail;
    @BindView(R.id.tv_desc_audio_detail)
    public TextView tvDescAudioDetail;
    @BindView(R.id.flowLayout_audio_detail)
    public TagFlowLayout flowLayoutAudioDetail;
    @BindView(R.id.iv_in_bookshelf_statusIV)
    public ImageView ivInBookshelfStatus;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.relativeLayout)
    public RelativeLayout relativeLayout;
    @BindView(R.id.tve_play_num)
    public TextView tvPlayNum;
    /**
     * Pager pages. The index of each page matches its title's index in `tabTitles`.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public final String[] tabTitles = new String[]{"\u76ee\u5f55", "\u627e\u76f8\u4f3c"};
    public AudioChapterFragment chapterFragment;
    public AudioBookDetailBean audioBookDetail;
    public static final String BOOK_ID = "bookId";
    /**
     * Stays 0 when the intent carries no extras or no "bookId" value.
     */
    public long bookId;
    public Bitmap bookCover;
    /**
     * Set when a local record for the book exists or the book is added here. Both back paths then
     * return `RESULT_OK`.
     */
    public boolean addedToShelf;
    /**
     * The progress dialog shows only until the first load ends. After that, reloads such as the
     * one in `onRestart` run without a dialog.
     */
    public boolean loadingVisible=true;

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {
        mPresenter = new AudioDetailPresenter();
        mPresenter.attachView(this);
        Bundle extras = this.getIntent().getExtras();
        if (null != extras) {
            audioBookDetail = extras.getParcelable("book_detail");
            bookId = extras.getLong("bookId", 0);
        }
        // The chapter fragment gets the detail now if the intent carried it. Otherwise
        // `onDetailLoaded` passes it in later.
        chapterFragment = AudioChapterFragment.newInstance(bookId);
        if(audioBookDetail!=null){
            chapterFragment.setBookDetail(audioBookDetail);
        }
        mFragments.add(chapterFragment);
        mFragments.add(AudioRecommendFragment.newInstance(bookId));
        DetailPagerAdapter pagerAdapter = new DetailPagerAdapter(this.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while the other tab is shown.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        // Marks the first tab as selected so the tab strip matches the pager's starting page.
        tabLayout.onPageSelected(0);
        tabLayout.setNormalTextSize(true);
        initData();
    }


    private void initData() {
        // A detail passed in the intent skips the network request.
        if(audioBookDetail!=null){
            bindBookDetail();
        }else{
            mPresenter.loadBookDetail(bookId);
        }
    }

    private void bindBookDetail() {
        String imageFileName = audioBookDetail.getImagefname();
        ImageLoadHelper.getInstance().load(this, imageFileName, ivBgAudioDetail, R.mipmap.audio_book_default);
        ImageLoadHelper.getInstance().load(this, imageFileName, ivBookImgAudioDetail, R.mipmap.audio_book_default);
        tvPlayNum.setText(String.valueOf(audioBookDetail.getListens()));
        tvTitleAudioDetail.setText(audioBookDetail.getTitle());
        tvAuthorAudioDetail.setText(audioBookDetail.getAuthor());
        // A `finishflag` of 1 selects the finished label. Any other value selects the ongoing
        // label.
        if (audioBookDetail.getFinishflag() == 1) {
            tvStatusAudioDetail.setText("完结");
        } else {
            tvStatusAudioDetail.setText("连载中");
        }
        srbStartAudioDetail.setRating(audioBookDetail.getStar());
        tvDescAudioDetail.setText(audioBookDetail.getDescription());
        List<String> strings = audioBookDetail.getKeyword();
        // Only indexes 0 to 3 are copied, so at most four tags show. For example, six keywords
        // show the first four.
        if (strings.size() > 0) {
            flowLayoutAudioDetail.setVisibility(View.VISIBLE);
            List<String> lables = new ArrayList<>();
            for (int i = 0; i < strings.size(); i++) {
                if (i <= 3) {
                    lables.add(strings.get(i));
                }
            }
            flowLayoutAudioDetail.setAdapter(new KeywordTagAdapter(this, lables));
        } else {
            flowLayoutAudioDetail.setVisibility(View.GONE);
        }
        // Without a token, shelf state comes from a local record matching this book's `listenid`
        // that is flagged as an audio book.
        if (TextUtils.isEmpty(AppConfig.token)) {
            BookReadRecord bookReadRecord = DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().queryBuilder()
                    .where(BookReadRecordBeanDao.Properties.BookId.eq(String.valueOf(audioBookDetail.getListenid())),
                            BookReadRecordBeanDao.Properties.IsAudioBook.eq(1)).unique();
            if (bookReadRecord != null) {
                if (bookReadRecord.getIsInShelf() == 1) {
                    ivInBookshelfStatus.setImageResource(R.mipmap.ic_in_shelf);
                    audioBookDetail.setIn_shelf(1);
                }
                // Set whenever a local record exists, even one whose `isInShelf` is not 1.
                addedToShelf = true;
            }
        } else {
            // With a token, the detail's own `in_shelf` value decides the icon.
            if (audioBookDetail.getIn_shelf() == 1) {
                ivInBookshelfStatus.setImageResource(R.mipmap.ic_in_shelf);
            }
        }
    }




    @OnClick({R.id.back, R.id.iv_in_bookshelf_statusIV, R.id.iv_share_audio_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                EventLogger.onEvent("audio_details_return");
                // A non-OK result is left unset when nothing changed, so only a shelf change
                // reports `RESULT_OK`.
                if(addedToShelf){
                    setResult(RESULT_OK,new Intent());
                }
                finish();
                break;
            case R.id.iv_in_bookshelf_statusIV:
                EventLogger.onEvent("audio_details_add_bookshelf");
                // Acts only while the book is loaded and off the shelf. Tapping again afterwards
                // does nothing.
                if (audioBookDetail != null && audioBookDetail.getIn_shelf() == 0) {
                    // Without a token the shelf entry is kept in the local database only
                    if (TextUtils.isEmpty(AppConfig.token)) {
                        BookReadRecord readRecord = new BookReadRecord();
                        readRecord.setBookId(String.valueOf(audioBookDetail.getListenid()));
                        // When the player holds this same book, the record starts at the player's
                        // current chapter. The size check guards the lookup of that chapter's
                        // title and order.
                        if (audioBookDetail.getListenid() == AudioPlayerManager.getInstance().getBookId()) {
                            int chapterIndex = AudioPlayerManager.getInstance().getChapterIndex();
                            readRecord.setChapterIndex(chapterIndex);
                            List<AudioChapterBean> audioChapterBeans = AudioPlayerManager.getInstance().getChapterList();
                            if (audioChapterBeans != null && chapterIndex < audioChapterBeans.size()) {
                                String chapterTitle = audioChapterBeans.get(chapterIndex).getSubhead();
                                readRecord.setChapterOrder(audioChapterBeans.get(chapterIndex).getDisplayorder());
                                readRecord.setChapterTitle(chapterTitle);
                            }
                        } else {
                            // Any other book is recorded from its beginning, with no chapter
                            // title.
                            readRecord.setChapterOrder(0);
                            readRecord.setChapterIndex(0);
                            readRecord.setChapterTitle(null);
                        }
                        readRecord.setIsAudioBook(1);
                        readRecord.setReadProgress(0L);
                        readRecord.setBookInfo(AudioBookConverter.convert(audioBookDetail));
                        readRecord.setIsInShelf(1);
                        ivInBookshelfStatus.setImageResource(R.mipmap.ic_in_shelf);
                        audioBookDetail.setIn_shelf(1);
                        // The player keeps its own detail object, so it is updated to carry the
                        // new shelf flag too.
                        if (audioBookDetail.getListenid() == AudioPlayerManager.getInstance().getBookId()) {
                            AudioPlayerManager.getInstance().setBookDetail(audioBookDetail);
                        }
                        // `insertOrReplace` overwrites any existing record with the same key
                        // rather than adding a second one.
                        DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().insertOrReplace(readRecord);
                        addedToShelf = true;
                        showToast(this, "加入成功");
                        EventBean eventBean = new EventBean();
                        eventBean.setType("refresh_bookshelf");
                        EventBus.getDefault().post(eventBean);
                    } else {
                        if (audioBookDetail.getIn_shelf() == 0) {
                            // The presenter reports success through `onAddBookShelfSuccess`, which
                            // updates the icon and flags there.
                            mPresenter.addBookShelf(bookId);
                        }
                    }
                }
                break;
            case R.id.iv_share_audio_detail:
                EventLogger.onEvent("audio_details_share");
                // The cover is captured once from the cover image view and reused on later shares.
                // `onDestroy` recycles it.
                if (bookCover == null) {
                    bookCover = BitmapUtils.fromView(ivBookImgAudioDetail);
                }
                // `ShareCallback` receives the activity. The static getters `getAudioBookDetail`
                // and `getBookCover` expose the detail and cover to outside classes.
                SharePopupWindow popWindow = new SharePopupWindow(this, new ShareCallback(this));
                popWindow.setBackgroundAlpha(0.5f);
                popWindow.showAtLocation((View) findViewById(R.id.rl_audio_detail), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if(addedToShelf){
            // Gives the same result as the on-screen back view.
            setResult(RESULT_OK,new Intent());
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling frees the bitmap's pixel memory. Nulling the field keeps later code from using
        // a recycled bitmap.
        if (bookCover != null) {
            bookCover.recycle();
            bookCover = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_detail;
    }

    @Override
    public void addOnClick() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoading() {
        if(loadingVisible){
            showProgressDialog();
        }
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
        // Cleared after the first completed load, so later requests do not show the dialog.
        loadingVisible=false;
    }

    @Override
    public void onError(int code, String message) {
        dismissProgressDialog();
        // A failed load also ends dialog display for later requests.
        loadingVisible=false;
        showToast(this, message);
    }

    @Override
    public void onDetailLoaded(AudioBookDetailBean detail) {
        this.audioBookDetail=detail;
        // A null result leaves the screen and the chapter fragment unchanged.
        if(audioBookDetail!=null){
            chapterFragment.setBookDetail(audioBookDetail);
            bindBookDetail();
        }
    }


    @Override
    public void onAddBookShelfSuccess(String message) {
        ivInBookshelfStatus.setImageResource(R.mipmap.ic_in_shelf);
        // Mirrors the local add path once the server confirms: icon, flag, player copy,
        // `addedToShelf`, toast and bookshelf event.
        audioBookDetail.setIn_shelf(1);
        if (audioBookDetail.getListenid() == AudioPlayerManager.getInstance().getBookId()) {
            AudioPlayerManager.getInstance().setBookDetail(audioBookDetail);
        }
        addedToShelf=true;
        showToast(this, "加入成功");
        EventBean eventBean = new EventBean();
        eventBean.setType("refresh_bookshelf");
        EventBus.getDefault().post(eventBean);
    }


    @Override
    public void onResume() {
        super.onResume();
        EventLogger.onPageStart("audio_details_page");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventLogger.onPageEnd("audio_details_page");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reloads on every return to the page. When the result arrives, `onDetailLoaded` rebinds
        // the views and passes the fresh detail to the chapter fragment.
        mPresenter.loadBookDetail(bookId);
    }

    public static AudioBookDetailBean getAudioBookDetail(AudioDetailActivity activity) {
        return activity.audioBookDetail;
    }

    public static Bitmap getBookCover(AudioDetailActivity activity) {
        return activity.bookCover;
    }

    public static ArrayList<Fragment> getFragments(AudioDetailActivity activity) {
        return activity.mFragments;
    }

    public static String[] getTabTitles(AudioDetailActivity activity) {
        return activity.tabTitles;
    }

    public void playChapter(int chapterNum) {
        playOptions(chapterNum);
    }

    /**
     * Reads its pages and titles through the activity's static accessors, so the pager mirrors
     * `mFragments` and `tabTitles` by position.
     */
    private class DetailPagerAdapter extends FragmentPagerAdapter {
        public DetailPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return getFragments(AudioDetailActivity.this).size();
        }

        @Override
        public Fragment getItem(int position) {
            return getFragments(AudioDetailActivity.this).get(position);
        }

        /**
         * Left empty, so the pager's saved state is not restored.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getTabTitles(AudioDetailActivity.this)[position];
        }
    }
}
