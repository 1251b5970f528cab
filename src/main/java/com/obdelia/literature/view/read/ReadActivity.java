/*
 * Reader screen: initView fetches one chapter, using the book and chapter ids in the intent, and
 * shows its title and text. When nobody is signed in, keepLocalRecord then saves that chapter into
 * the book's local reading record. It reuses a record found on the device, or first fetches the
 * book's details to build a new one. saveChapter writes either kind into the greenDAO table.
 * Failed requests show the server's message as a toast, and the back arrow closes the screen.
 */
package com.obdelia.literature.view.read;

import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.bean.BookDetialBean;
import com.obdelia.literature.bean.ChaptersBean;
import com.obdelia.literature.view.activity.DetailsActivity;

import java.util.HashMap;
import java.util.Map;

import app.ads.AdManager;
import app.net.ApiClient;
import app.net.ApiObserver;
import app.net.RxSchedulers;
import app.storage.SettingsStore;
import config.AppConfig;
import database.DatabaseManager;
import entity.BookReadRecord;
import util.AudioBookConverter;

/**
 * The reader, in its plainest form: loads the chapter it is given (or the book's first) from the
 * server and shows its title and text, with the bottom banner below.
 */
public class ReadActivity extends BaseActivity {

    /**
     * Shared with ChapterItemClickListener, which puts its ids into the bundle under these same
     * keys.
     */
    public static final String BOOK_ID_KEY = "bookid";
    public static final String CHAPTER_ID_KEY = "chapter_id";
    /** The reader's bottom banner slot (AdManager: BannerAdHelper945247760). */
    public static final int AD_INDEX = 2;

    public TextView tvTitle;
    public TextView tvContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read;
    }

    @Override
    public void initView() {
        // The 阅读屏幕常亮 setting keeps the screen on while reading.
        if (SettingsStore.getInstance().getBoolean("ReadScreen", false)) {
            // The flag is added only when the setting is on; nothing here clears it, and it lasts
            // as long as this window does.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        tvTitle = findViewById(R.id.tv_name_title_layout);
        tvContent = findViewById(R.id.tv_read_content);
        AdManager.getInstance().loadAd(this, AD_INDEX, findViewById(R.id.rl_ad), findViewById(R.id.fl_ad), findViewById(R.id.iv_ad));
        Map<String, Object> map = new HashMap<>();
        // A missing extra is sent as 0 for both the book id and the chapter id.
        map.put("bookid", getIntent().getLongExtra(BOOK_ID_KEY, 0));
        map.put("chapter_id", getIntent().getLongExtra(CHAPTER_ID_KEY, 0));
        ApiClient.service().getChapter(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<ChaptersBean>() {
                    @Override
                    public void onSuccess(ChaptersBean data, String msg, int code) {
                        tvTitle.setText(data.getTitle());
                        tvContent.setText(data.getContent());
                        // An empty token means nobody is signed in. Only then is the chapter
                        // written locally, and only after its text is already on screen.
                        if (TextUtils.isEmpty(AppConfig.token)) {
                            keepLocalRecord(data);
                        }
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        showToast(ReadActivity.this, msg);
                    }
                });
    }

    /**
     * Signed out, the chapter read goes into the book's local record; a book without one gets a
     * record off the shelf (an audio-book flag and shelf flag of 0), with its details fetched as the
     * details screen stores them.
     */
    private void keepLocalRecord(ChaptersBean chapter) {
        // Read again from the intent rather than from the chapter, so the record is keyed by the
        // same id that was requested.
        long bookId = getIntent().getLongExtra(BOOK_ID_KEY, 0);
        BookReadRecord record = DetailsActivity.findLocalRecord(bookId);
        // An existing record is updated in place and no details request is made.
        if (record != null) {
            saveChapter(record, chapter);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("bookid", bookId);
        ApiClient.service().getBookDetail(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new ApiObserver<BookDetialBean>() {
                    @Override
                    public void onSuccess(BookDetialBean data, String msg, int code) {
                        BookReadRecord created = new BookReadRecord();
                        // The long book id is stored as text, the form the record's bookId field
                        // holds.
                        created.setBookId(String.valueOf(bookId));
                        created.setBookInfo(AudioBookConverter.convert(data));
                        saveChapter(created, chapter);
                    }

                    @Override
                    public void onFailMessage(int code, String msg) {
                        showToast(ReadActivity.this, msg);
                    }
                });
    }

    /**
     * Overwrites the record's chapter fields with the chapter just fetched. insertOrReplace
     * replaces the row whose key matches a record that carries its id; a new record's id is null,
     * so a new row is added.
     */
    private static void saveChapter(BookReadRecord record, ChaptersBean chapter) {
        record.setChapterId(chapter.getId());
        record.setChapterTitle(chapter.getTitle());
        DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().insertOrReplace(record);
    }

    @Override
    public void addOnClick() {
        // Only the back arrow is registered, so onClick needs no id check.
        findViewById(R.id.iv_back_title_layout).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
