/*
 * Shows a book's chapter list in a RecyclerView and lets the user leave the screen or flip a sort
 * label in the title bar. initView reads the book id and cartoon flag from the launching intent's
 * extras, creates and attaches the presenter, sets up the adapter and then asks the presenter for
 * chapters. The presenter answers through onChaptersLoaded, onChaptersUpdated, onError and the
 * loading callbacks. Views are bound in onCreate through ButterKnife, and the static accessors
 * hand the adapter, id and flag to any code holding an instance.
 */
package com.obdelia.literature.view.activity;

import listener.ChapterItemClickListener;

import util.ViewUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.ChaptersBean;
import com.obdelia.literature.view.adapter.ChapterAdapter;

import java.util.List;

import contract.ChapterListContract;

import presenter.ChapterListPresenter;

public class ChapterListActivity extends BaseMvpActivity<ChapterListPresenter> implements ChapterListContract.View{

    /**
     * The launching intent must use these extra keys for initView to read the book id and the
     * cartoon flag.
     */
    public static final String BOOK_ID_KEY = "bookid";
    public static final String CHAPTER_CARTOON_KEY = "chapter_cartoon";
    public ChapterAdapter adapter;
    @BindView(R.id.title_back)
    public ImageView titleBack;
    @BindView(R.id.title_txt)
    public TextView titleTxt;
    @BindView(R.id.title_sign)
    public TextView titleSign;
    @BindView(R.id.title_time)
    public TextView titleTime;
    @BindView(R.id.view_title_line)
    public View viewTitleLine;
    @BindView(R.id.ll_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Set to "desc" when the label switches to reverse order and to an empty string when it
     * switches back to normal order; it stays null until the label is first tapped.
     */
    public String sortOrder;

    /**
     * Stays 0, and isCartoon stays false, when the intent has no extras or leaves out the keys;
     * the value is then passed to the presenter unchanged.
     */
    public long bookId;
    public boolean isCartoon;

    public static boolean isCartoon(ChapterListActivity activity) {
        return activity.isCartoon;
    }

    public static long getBookId(ChapterListActivity activity) {
        return activity.bookId;
    }

    public static ChapterAdapter getAdapter(ChapterListActivity activity) {
        return activity.adapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    public void addOnClick() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onChaptersLoaded(List<ChaptersBean> chaptersBeans) {
        // An empty list leaves the adapter's current rows in place rather than clearing them.
        if (chaptersBeans.size()>0){
            adapter.setList(chaptersBeans);
        }
    }

    @Override
    public void onChaptersUpdated(List<ChaptersBean> chaptersBeans) {
        if (chaptersBeans.size()>0){
            adapter.setList(chaptersBeans);
        }
    }

    @Override
    public void onError(int code, String msg) {
        // The progress dialog is dismissed here too, so an error reply does not leave it on
        // screen.
        dismissProgressDialog();
        showToast(this,msg);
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

    }

    @Override
    public void initView() {
        // The presenter is attached before initData runs, because initData calls it straight away.
        mPresenter = new ChapterListPresenter();
        mPresenter.attachView(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle!= null){
            bookId = bundle.getLong(BOOK_ID_KEY,0);
            isCartoon = bundle.getBoolean(CHAPTER_CARTOON_KEY,false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive only through onChaptersLoaded or
        // onChaptersUpdated.
        adapter = new ChapterAdapter(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ChapterItemClickListener(this));
        titleTxt.setText(R.string.catalog);
        ViewUtils.setDrawable(titleSign,R.drawable.title_list_positive_sort);
        titleSign.setText(R.string.zheng_xu);
        // The label gets the normal-order text and icon first, then is hidden.
        titleSign.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // Cartoon books use a separate presenter request, and both requests receive the same
        // bookId.
        if (isCartoon){
            mPresenter.getCartoonChapters(bookId);
        }else{
            mPresenter.getChapters(bookId);
        }
    }

    @OnClick({R.id.title_back, R.id.title_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_sign:
                // The toggle reads the label's current text. If it equals the reverse-order
                // string, the label switches to normal order and sortOrder becomes ""; otherwise
                // it switches to reverse order and sortOrder becomes "desc". For example, initView
                // leaves the label in normal order, so the first tap sets "desc".
                if (titleSign.getText().toString().equals(getString(R.string.dao_xu))) {
                    ViewUtils.setDrawable(titleSign, R.drawable.title_list_positive_sort);
                    titleSign.setText(R.string.zheng_xu);
                    sortOrder = "";
                }else{
                    ViewUtils.setDrawable(titleSign,R.drawable.title_list_reverse_sort);
                    titleSign.setText(R.string.dao_xu);
                    sortOrder = "desc";
                }
                break;
        }
    }
}
