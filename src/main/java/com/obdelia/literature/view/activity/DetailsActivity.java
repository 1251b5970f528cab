/*
 * Drives the book details screen through a presenter. initView reads the book id and wires the
 * views, the trailer player and its listeners, the target dialog and the ad. It then asks the
 * presenter for the detail and the similar books. onDetailLoaded stores bookDetail, and the share,
 * shelf and trailer actions do nothing until it is set. Static accessors let the listener classes
 * read and change activity state, such as playState, which onClick checks to pause or resume the
 * trailer. Shelf state comes from the server when a token is set, and from the local record
 * database otherwise.
 */
package com.obdelia.literature.view.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.noober.background.view.BLTextView;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.BookDetialBean;
import com.obdelia.literature.data.gen.BookReadRecordBeanDao;
import com.obdelia.literature.view.adapter.DetailLabelAdapter;
import com.obdelia.literature.view.adapter.DetailRecommendAdapter;
import com.obdelia.literature.view.read.ReadActivity;

import java.util.List;

import app.ads.AdManager;
import app.dialog.TargetDialog;
import app.image.ImageLoadHelper;
import app.listener.DetailRecommendItemClickListener;
import app.listener.DetailsBackgroundRunnable;
import app.listener.DetailsDialogStateListener;
import app.listener.DetailsHighTargetListener;
import app.listener.DetailsPlayerCompletionListener;
import app.listener.DetailsPlayerErrorListener;
import app.listener.DetailsPlayerInfoListener;
import app.listener.DetailsPlayerPreparedListener;
import app.listener.DetailsPlayerStateListener;
import app.listener.DetailsRenderingStartListener;
import app.listener.DetailsScrollListener;
import app.listener.DetailsShareListener;
import app.listener.DetailsVideoSizeListener;
import app.popup.SharePopupWindow;
import config.AppConfig;
import contract.BookDetailContract;
import database.DatabaseManager;
import entity.BookReadRecord;
import presenter.BookDetailPresenter;

/**
 * A book's details, opened with "bookid": cover, name, author, category, words, description,
 * latest chapter, trailer, tags, similar books and an ad, with 加入书架, 开始阅读, share and the
 * high-target dialog.
 */
public class DetailsActivity extends BaseMvpActivity<BookDetailPresenter> implements BookDetailContract.View {

    /** The ad slot of the details screen (书籍详情广告). */
    public static final int AD_INDEX = 5;

    public TextView tv_next_title_layout;
    public TextView titleBarTitle;
    public ImageView titleBarBack;
    public View vLine;
    public RelativeLayout rlLoading;
    public NestedScrollView scrollView;
    public ImageView ivCover;
    public TextView tvBookName;
    public TextView tvAuthor;
    public BLTextView tvSortTitle;
    public TextView tvWords;
    public ExpandableTextView expandableTextView;
    public TextView tvShortContent;
    public TextView tvLongContent;
    public LinearLayout llLongContent;
    public TextView tvChapterTitle;
    public RecyclerView rvLabel;
    public TextView tvHours;
    public SurfaceView surfaceView;
    public ImageView ivPlayCover;
    public ImageView ivPlay;
    public RelativeLayout rlVideo;
    public TextView tvBookShelfAdd;
    public RelativeLayout rlAd;
    public FrameLayout flAd;
    public ImageView ivAd;
    public RecyclerView recyclerView;
    public TextView tvRvTitle;
    public TextView tvRead;

    /**
     * Taken from the "bookid" extra; 0 when the extra is absent.
     */
    public long bookId;
    /**
     * Null until onDetailLoaded; onClick checks it before share, shelf and trailer actions.
     */
    public BookDetialBean bookDetail;
    /**
     * Created in initView and released in onDestroy.
     */
    public AliPlayer player;
    /**
     * The last state passed to setPlayState, compared with IPlayer.paused and IPlayer.started in
     * onClick.
     */
    public int playState;
    /**
     * Read and written only through getTitleOffset and setTitleOffset.
     */
    public int titleOffset;
    public boolean dialogDismissed;
    /**
     * Built on first use by getShareTarget and kept for the rest of the screen's life.
     */
    public Bitmap shareTarget;
    public TargetDialog targetDialog;
    public DetailLabelAdapter labelAdapter;
    public DetailRecommendAdapter recommendAdapter;

    /** Prepares the trailer; runs on a background thread, the player answers on the main thread. */
    public static void runTask(DetailsActivity activity) {
        // Needs bookDetail and player to be set. onClick only starts the runnable once bookDetail
        // is non-null.
        UrlSource source = new UrlSource();
        source.setUri(activity.bookDetail.getVideo());
        activity.player.setDataSource(source);
        activity.player.prepare();
    }

    public static void setDialogDismissed(DetailsActivity activity, boolean dismissed) {
        activity.dialogDismissed = dismissed;
    }

    public static long getBookId(DetailsActivity activity) {
        return activity.bookId;
    }

    public static AliPlayer getPlayer(DetailsActivity activity) {
        return activity.player;
    }

    public static void setPlayState(DetailsActivity activity, int state) {
        activity.playState = state;
    }

    public static int getTitleOffset(DetailsActivity activity) {
        return activity.titleOffset;
    }

    public static void setTitleOffset(DetailsActivity activity, int offset) {
        activity.titleOffset = offset;
    }

    /** The cover as drawn on screen, taken once and reused as the share thumbnail. */
    public static Bitmap getShareTarget(DetailsActivity activity) {
        if (activity.shareTarget == null) {
            ImageView cover = activity.ivCover;
            // Math.max(1, …) keeps the bitmap at least 1x1, because createBitmap rejects zero
            // sizes, as happens before the cover is laid out.
            activity.shareTarget = Bitmap.createBitmap(Math.max(1, cover.getWidth()), Math.max(1, cover.getHeight()), Bitmap.Config.ARGB_8888);
            // Captures whatever the view shows at that moment, so a cover still loading is stored
            // as its placeholder. The bitmap is not rebuilt in this class.
            cover.draw(new Canvas(activity.shareTarget));
        }
        return activity.shareTarget;
    }

    public static BookDetialBean getBookDetail(DetailsActivity activity) {
        return activity.bookDetail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    @Override
    public void initView() {
        mPresenter = new BookDetailPresenter();
        mPresenter.attachView(this);
        // With no extra this is 0, and both requests below then ask for book 0.
        bookId = getIntent().getLongExtra("bookid", 0);
        // The title bar starts hidden; onDetailLoaded later writes the book name into it.
        titleBarTitle.setVisibility(View.INVISIBLE);
        scrollView.setOnScrollChangeListener(new DetailsScrollListener(this));
        rvLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        labelAdapter = new DetailLabelAdapter(null);
        rvLabel.setAdapter(labelAdapter);
        // Similar books are shown three per row; taps go to the listener together with the
        // adapter.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new DetailRecommendAdapter(null);
        recyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new DetailRecommendItemClickListener(this, recommendAdapter));
        player = AliPlayerFactory.createAliPlayer(this);
        player.setOnCompletionListener(new DetailsPlayerCompletionListener(this));
        player.setOnErrorListener(new DetailsPlayerErrorListener(this));
        player.setOnInfoListener(new DetailsPlayerInfoListener(this));
        player.setOnPreparedListener(new DetailsPlayerPreparedListener(this));
        player.setOnStateChangedListener(new DetailsPlayerStateListener(this));
        player.setOnRenderingStartListener(new DetailsRenderingStartListener(this));
        player.setOnVideoSizeChangedListener(new DetailsVideoSizeListener(this));
        // The trailer renders into surfaceView's surface.
        player.setDisplay(surfaceView.getHolder());
        targetDialog = new TargetDialog(this);
        targetDialog.setClickListener(new DetailsHighTargetListener(this, targetDialog));
        targetDialog.setStateListener(new DetailsDialogStateListener(this));
        AdManager.getInstance().loadAd(this, AD_INDEX, rlAd, flAd, ivAd);
        // Both requests go out together, so their answers may arrive in either order.
        // onSimilarLoaded does not use bookDetail.
        mPresenter.getBookDetail(bookId);
        mPresenter.getSimilarBooks(bookId);
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onDetailLoaded(BookDetialBean bean) {
        bookDetail = bean;
        // The loading cover is hidden as soon as any detail arrives.
        rlLoading.setVisibility(View.GONE);
        ImageLoadHelper.getInstance().load(this, bean.getImagefname(), ivCover, R.drawable.book_cover_default);
        tvBookName.setText(bean.getTitle());
        titleBarTitle.setText(bean.getTitle());
        tvAuthor.setText(bean.getAuthor());
        tvSortTitle.setText(bean.getCategory());
        // The word count is divided by 10000 before formatting, so 123456 becomes 12.3456. A
        // finishflag of 1 selects details_finished; any other value selects details_serial.
        tvWords.setText(getString(R.string.details_words, bean.getWords() / 10000f,
                getString(bean.getFinishflag() == 1 ? R.string.details_finished : R.string.details_serial)));
        expandableTextView.setText(bean.getDescription());
        tvChapterTitle.setText(bean.getLastchapter());
        labelAdapter.setList(bean.getTags());
        // With no video URL the trailer block is hidden. With one, the book cover is loaded as the
        // trailer's poster.
        if (TextUtils.isEmpty(bean.getVideo())) {
            rlVideo.setVisibility(View.GONE);
        } else {
            ImageLoadHelper.getInstance().load(this, bean.getImagefname(), ivPlayCover, R.drawable.book_cover_default);
        }
        // Signed out, the shelf is the local records; signed in, the server says.
        if (TextUtils.isEmpty(AppConfig.token)) {
            BookReadRecord record = findLocalRecord(bookId);
            // Only a local record marked as on the shelf changes the flag; a missing record leaves
            // the server's value.
            if (record != null && record.getIsInShelf() == 1) {
                bean.setIn_shelf(1);
            }
        }
        // When the book is not on the shelf, the label keeps the text from the layout.
        if (bean.getIn_shelf() == 1) {
            tvBookShelfAdd.setText(R.string.details_in_shelf);
        }
    }

    /** The book's local record (the shelf and reading record of a signed-out user), or null. */
    public static BookReadRecord findLocalRecord(long bookId) {
        // Matches the id as a string and only records that are not audio books. greenDAO's
        // unique() returns null for no match and throws if more than one row matches.
        return DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().queryBuilder()
                .where(BookReadRecordBeanDao.Properties.BookId.eq(String.valueOf(bookId)),
                        BookReadRecordBeanDao.Properties.IsAudioBook.eq(0)).unique();
    }

    @Override
    public void onSimilarLoaded(List<BookDetialBean> books) {
        recommendAdapter.setList(books);
    }

    @Override
    public void onAddBookShelfSuccess(String msg) {
        // Setting the flag here makes a later tap on the shelf button do nothing.
        bookDetail.setIn_shelf(1);
        tvBookShelfAdd.setText(R.string.details_in_shelf);
        showToast(this, getString(R.string.details_added));
    }

    @Override
    public void onError(int code, String msg) {
        // The progress dialog is dismissed here too, since an error can end a request that showed
        // it.
        dismissProgressDialog();
        showToast(this, msg);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_read:
                Bundle bundle = new Bundle();
                // ReadActivity receives the id under the same "bookid" key this screen was opened
                // with.
                bundle.putLong("bookid", bookId);
                startActivity(ReadActivity.class, bundle);
                break;
            case R.id.rl_chapter:
                Bundle chapters = new Bundle();
                chapters.putLong(ChapterListActivity.BOOK_ID_KEY, bookId);
                startActivity(ChapterListActivity.class, chapters);
                break;
            case R.id.ll_book_shelf_add:
                // Acts only once the detail is loaded and the book is not yet on the shelf
                // (in_shelf 0).
                if (bookDetail != null && bookDetail.getIn_shelf() == 0) {
                    addToShelf();
                }
                break;
            case R.id.tv_next_title_layout:
                if (bookDetail != null) {
                    // The share listener receives the book's share URL. The popup is anchored to
                    // the bottom of the scroll view.
                    SharePopupWindow popup = new SharePopupWindow(this, new DetailsShareListener(this, bookDetail.getShare_url()));
                    popup.setBackgroundAlpha(0.5f);
                    popup.showAtLocation(scrollView, Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.tv_high_target:
                targetDialog.show();
                break;
            case R.id.iv_back_top:
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.iv_ad_close:
                // Closing the ad only hides its container; the ad is not loaded again.
                rlAd.setVisibility(View.GONE);
                break;
            case R.id.iv_play:
                // A paused trailer goes on; otherwise it is prepared (off the main thread) and
                // starts once prepared.
                if (playState == IPlayer.paused) {
                    player.start();
                } else if (bookDetail != null) {
                    new Thread(new DetailsBackgroundRunnable(this)).start();
                }
                break;
            case R.id.surfaceView:
                // A tap on the playing trailer pauses it and brings the play button back.
                if (playState == IPlayer.started) {
                    player.pause();
                    // Keep-screen-on is cleared while paused.
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ivPlay.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /** Signed out, the book goes into the local records; signed in, onto the server's shelf. */
    private void addToShelf() {
        if (TextUtils.isEmpty(AppConfig.token)) {
            BookReadRecord record = findLocalRecord(bookId);
            if (record == null) {
                // A new record is created only when none exists. An existing one keeps its other
                // values and is updated.
                record = new BookReadRecord();
                record.setBookId(String.valueOf(bookId));
                record.setIsAudioBook(0);
            }
            // The whole detail is stored as JSON in the record, together with the shelf mark.
            record.setBookInfo(JSON.toJSONString(bookDetail));
            record.setIsInShelf(1);
            // insertOrReplace writes the new row or overwrites the existing one.
            DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().insertOrReplace(record);
            // The signed-out path updates the screen right away, the same way a server success
            // does.
            onAddBookShelfSuccess(null);
        } else {
            mPresenter.addBookShelf(bookId);
        }
    }

    @Override
    protected void onDestroy() {
        // The player and dialog are released before the base class tears down, which assumes
        // initView has run and created them.
        player.release();
        targetDialog.dismiss();
        super.onDestroy();
    }
}
