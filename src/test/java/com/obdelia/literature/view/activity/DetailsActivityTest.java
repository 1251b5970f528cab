/*
 * Tests the book detail screen against the test server: its text fields, the similar-books list,
 * adding to the shelf while signed out, starting the reader, the dialog behind the high-target row
 * and trailer playback. setUp opens book 1004 and waits until its detail and at least one
 * recommendation are present. The helper open is reused to open another book id or to reopen the
 * same book.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.view.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


import database.DatabaseManager;
import entity.BookReadRecord;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private DetailsActivity activity;

    @Before
    public void setUp() throws Exception {
        TestNet.start();
        activity = open(1004);
    }

    private static DetailsActivity open(long bookId) {
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, new Intent().putExtra("bookid", bookId)).setup().get();
        // The detail and the recommendation list are awaited together, so later asserts never read
        // a screen that has only one of them.
        TestNet.await(() -> details.bookDetail != null && details.recommendAdapter.getItemCount() > 0);
        return details;
    }

    /**
     * Masks the window flags down to the keep-screen-on bit, so other flags on the window do not
     * change the result.
     */
    private static boolean keepsScreenOn(DetailsActivity details) {
        return (details.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void detailsShowAndASimilarBookOpensItsOwn() {
        assertEquals("雨巷来信", activity.tvBookName.getText().toString());
        assertEquals("苏晚", activity.tvAuthor.getText().toString());
        assertEquals("15.0万字 · 完结", activity.tvWords.getText().toString());
        assertEquals("第3章 归来", activity.tvChapterTitle.getText().toString());
        assertEquals(2, activity.recommendAdapter.getItemCount());

        // A RecyclerView only creates view holders after measure and layout. Without these two
        // calls, findViewHolderForAdapterPosition returns null.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 800);
        activity.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent similar = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(1005, similar.getLongExtra("bookid", 0));
        assertEquals("云上花开", open(1005).tvBookName.getText().toString());
    }

    @Test
    public void addToShelfSignedOutKeepsALocalRecord() {
        TestNet.click(activity, R.id.ll_book_shelf_add);
        assertEquals("已在书架", activity.tvBookShelfAdd.getText().toString());
        // unique() expects at most one matching row, so adding to the shelf must leave a single
        // record for the book.
        BookReadRecord record = DatabaseManager.getInstance().getDaoSession().getBookReadRecordBeanDao().queryBuilder().unique();
        assertEquals("1004", record.getBookId());
        assertEquals(1, record.getIsInShelf());
        // A fresh screen for the same book must show the shelf state too, so the state outlives
        // the view that set it.
        assertEquals("已在书架", open(1004).tvBookShelfAdd.getText().toString());
    }

    @Test
    public void startReadingAndTheHighTargetDialogOpenTheReader() {
        TestNet.click(activity, R.id.tv_read);
        Intent read = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(1004, read.getLongExtra("bookid", 0));

        TestNet.click(activity, R.id.tv_high_target);
        assertTrue(activity.targetDialog.isShowing());
        activity.targetDialog.findViewById(R.id.tv_target_read).performClick();
        // The reader opened from the dialog is started for a result with request code 161, and the
        // dialog must be dismissed by then.
        ShadowActivity.IntentForResult target = Shadows.shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(161, target.requestCode);
        assertEquals(1004, target.intent.getLongExtra("bookid", 0));
        assertFalse(activity.targetDialog.isShowing());
    }

    @Test
    public void theTrailerPlaysToItsEnd() {
        TestNet.click(activity, R.id.iv_play);
        TestNet.await(() -> activity.ivPlay.getVisibility() == View.GONE);
        assertTrue(keepsScreenOn(activity));
        assertEquals(View.GONE, activity.ivPlayCover.getVisibility());

        // Moves the main looper's clock 15 seconds so the trailer reaches its end. After that the
        // play button shows again and the keep-screen-on flag is cleared.
        ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, activity.ivPlay.getVisibility());
        assertFalse(keepsScreenOn(activity));
    }
}
