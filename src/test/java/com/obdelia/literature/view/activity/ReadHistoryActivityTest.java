/*
 * Tests the read-history screen in both modes: signed out it lists local BookReadRecord rows, and
 * signed in it pages through the history held by the test server. saveLocal writes a local row
 * with its book JSON. readSixBooks builds server history by fetching the first chapter of six
 * books in turn. loadMore triggers the list's load-more and then lets the main looper run. The
 * tests cover ordering, the audio-book row, a chapter read while signed out, paging, a failed page
 * load and the empty view.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.bean.BookShelfBean;
import com.obdelia.literature.view.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net.ApiClient;
import config.AppConfig;
import database.DatabaseManager;
import entity.BookReadRecord;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ReadHistoryActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
    }

    private static void saveLocal(String bookId, int type, String json) {
        BookReadRecord record = new BookReadRecord();
        record.setBookId(bookId);
        record.setIsAudioBook(type);
        record.setBookInfo(json);
        // The type goes into isAudioBook. The first test stores 1 with JSON keyed by listenid for
        // an audio book, and 0 with articleid for a text book.
        DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().insertOrReplace(record);
    }

    /** A signed-in user opens the first chapter of books 1001 to 1006, in that order. */
    private void readSixBooks() {
        AppConfig.token = server.signIn("13800000000");
        for (long id = 1001; id <= 1006; id++) {
            Map<String, Object> map = new HashMap<>();
            map.put("bookid", id);
            // blockingFirst waits for each reply, so the server records the six reads in order and
            // book 1006 ends up newest.
            ApiClient.service().getChapter(map).blockingFirst();
        }
    }

    private static ReadHistoryActivity open() {
        return Robolectric.buildActivity(ReadHistoryActivity.class).setup().get();
    }

    private static void loadMore(ReadHistoryActivity activity) {
        // autoLoadMore must report true here, as another page is still expected. The paging test
        // later expects false once every row is loaded.
        assertTrue(activity.swipelayoutReadHistoryActivity.autoLoadMore());
        // One second of idle time runs the load that autoLoadMore started.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void signedOutListsLocalRecordsNewestFirst() {
        saveLocal("2001", 1, "{\"listenid\":2001,\"title\":\"夜读山海\"}");
        // Book 1001 is saved second yet must be listed first, so the newest row leads.
        saveLocal("1001", 0, "{\"articleid\":1001,\"title\":\"山间小记\"}");
        ReadHistoryActivity activity = open();
        List<BookShelfBean> rows = ReadHistoryActivity.getAdapter(activity).getData();
        assertEquals(2, rows.size());
        assertEquals("山间小记", rows.get(0).getBook_detail().getTitle());
        assertEquals("夜读山海", rows.get(1).getAudio_book_detail().getTitle());
        assertEquals(1, rows.get(1).getIsAudioBook());

        // The audio book opens its own detail screen.
        activity.rvReadHistoryActivity.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The audio row opens AudioDetailActivity with its id under bookId, not under the bookid
        // key that DetailsActivity uses.
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2001, next.getLongExtra("bookId", 0));
    }

    @Test
    public void aChapterReadSignedOutIsListedWithItsBook() {
        Intent intent = new Intent().putExtra(ReadActivity.BOOK_ID_KEY, 1002L).putExtra(ReadActivity.CHAPTER_ID_KEY, 100202L);
        // Opening the reader at chapter 100202 of book 1002 while signed out must save a local
        // record, which is awaited through DetailsActivity.findLocalRecord. The history must then
        // list that book with the chapter's title.
        Robolectric.buildActivity(ReadActivity.class, intent).setup();
        TestNet.await(() -> DetailsActivity.findLocalRecord(1002L) != null);
        List<BookShelfBean> rows = ReadHistoryActivity.getAdapter(open()).getData();
        assertEquals(1, rows.size());
        assertEquals("星河旅人", rows.get(0).getBook_detail().getTitle());
        assertEquals("第2章 远行", rows.get(0).getChapter_title());
    }

    @Test
    public void signedInPagesThroughTheServerHistory() {
        readSixBooks();
        ReadHistoryActivity activity = open();
        List<BookShelfBean> rows = ReadHistoryActivity.getAdapter(activity).getData();
        // The first page holds five rows with the newest first, so book 1006 leads and the sixth
        // book only arrives with the next page.
        TestNet.await(() -> rows.size() == 5);
        assertEquals(1006, rows.get(0).getBook_id());
        assertEquals("第1章 初见", rows.get(0).getChapter_title());

        loadMore(activity);
        TestNet.await(() -> rows.size() == 6);
        assertEquals(1001, rows.get(5).getBook_id());
        // With all six rows loaded, autoLoadMore must report that no page is left.
        assertFalse(activity.swipelayoutReadHistoryActivity.autoLoadMore());
    }

    @Test
    public void failedLoadMoreGoesBackAPage() {
        readSixBooks();
        ReadHistoryActivity activity = open();
        TestNet.await(() -> ReadHistoryActivity.getAdapter(activity).getData().size() == 5);
        server.stop();
        loadMore(activity);
        TestNet.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The failed second page must set page back to 1, so the next load-more asks for page 2
        // again.
        assertEquals(1, activity.page);
    }

    @Test
    public void nothingReadShowsTheEmptyView() {
        AppConfig.token = server.signIn("13800000000");
        ReadHistoryActivity activity = open();
        // Waits for emptyView to be assigned before reading it.
        TestNet.await(() -> activity.emptyView != null);
        assertTrue(ReadHistoryActivity.getAdapter(activity).hasEmptyView());
        assertEquals("还没有阅读的书籍哦", ((TextView) activity.emptyView.findViewById(R.id.tv_title)).getText().toString());
        // The empty view's button leads to the main screen.
        activity.emptyView.findViewById(R.id.tv_check).performClick();
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
