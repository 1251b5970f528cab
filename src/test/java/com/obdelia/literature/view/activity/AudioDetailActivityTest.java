/*
 * Opens the audio book detail screen with a book id and checks what it shows and how its shelf
 * button behaves. The cases are signed out, signed in, and an id the server does not know. The
 * open helper waits until the detail field is filled, so every assertion reads the loaded book.
 * Clicks go through TestNet.click, so their handlers run before the checks.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.data.gen.BookReadRecordBeanDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import app.listener.ShareCallback;
import config.AppConfig;
import database.DatabaseManager;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AudioDetailActivityTest {

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
    }

    private AudioDetailActivity open(long bookId) {
        Intent intent = new Intent().putExtra("bookId", bookId);
        AudioDetailActivity activity = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();
        // audioBookDetail stays null until the server's answer is applied. An unknown id would
        // leave it null, which is why the last test builds the activity itself and waits on the
        // toast instead.
        TestNet.await(() -> activity.audioBookDetail != null);
        return activity;
    }

    @Test
    public void showsTheBookLoadedFromTheServerById() {
        AudioDetailActivity activity = open(2002);
        assertEquals("城南故事会", activity.tvTitleAudioDetail.getText().toString());
        assertEquals("完结", activity.tvStatusAudioDetail.getText().toString());
        assertEquals("2000", activity.tvPlayNum.getText().toString());
        assertEquals(4, activity.flowLayoutAudioDetail.getChildCount());
        // a frame lays the pager out, which creates the chapter tab
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                // The chapter tab's list is filled by its own request, so it is awaited separately
                // after the layout pass.
                TestNet.await(() -> activity.chapterFragment.adapter.getData().size() == 4);
    }

    @Test
    public void signedOutTheShelfIsALocalRecordAndBackReportsIt() {
        AudioDetailActivity activity = open(2001);
        TestNet.click(activity, R.id.iv_in_bookshelf_statusIV);
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().queryBuilder()
                .where(BookReadRecordBeanDao.Properties.BookId.eq("2001")).unique());
        TestNet.click(activity, R.id.back);
        // Going back after the shelf change returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void signedInTheServerKeepsTheShelf() {
        AppConfig.token = server.signIn("13800000000");
        AudioDetailActivity activity = open(2003);
        TestNet.click(activity, R.id.iv_in_bookshelf_statusIV);
        TestNet.await(() -> activity.addedToShelf);
        // A second open of the same book reads in_shelf from the server. This shows the add was
        // stored on the server and not only on the screen.
        assertEquals(1, open(2003).audioBookDetail.getIn_shelf());
        assertTrue(server.audio.shelves.get("13800000000").contains(2003L));
    }

    @Test
    public void aBookThatDidNotLoadIgnoresTheShelfAndShareTaps() {
        Intent intent = new Intent().putExtra("bookId", 9999L);
        AudioDetailActivity activity = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();
        TestNet.await(() -> "没有这本有声书".equals(ShadowToast.getTextOfLatestToast()));
        TestNet.click(activity, R.id.iv_in_bookshelf_statusIV);
        // The load callback is called with null and a share selection is made directly. Neither
        // may mark the book as shelved or fill the title.
        activity.onDetailLoaded(null);
        new ShareCallback(activity).onShareTypeSelected(1);
        assertFalse(activity.addedToShelf);
        assertEquals("", activity.tvTitleAudioDetail.getText().toString());
    }
}
