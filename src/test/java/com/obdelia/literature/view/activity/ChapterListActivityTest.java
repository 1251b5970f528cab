/*
 * Opens the chapter list for a book or a cartoon against the local server and checks that tapping
 * a chapter starts the reader on it. The list is measured and laid out by hand, so a view holder
 * exists to click. The reader is then built from the started intent and must show that chapter's
 * title, its text and the bottom ad.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.view.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ChapterListActivityTest {

    @Before
    public void setUp() throws Exception {
        TestNet.start();
    }

    private ChapterListActivity open(long bookId, boolean cartoon) {
        Intent intent = new Intent().putExtra("bookid", bookId).putExtra("chapter_cartoon", cartoon);
        ChapterListActivity activity = Robolectric.buildActivity(ChapterListActivity.class, intent).setup().get();
        TestNet.await(() -> activity.adapter.getItemCount() > 0);
        return activity;
    }

    @Test
    public void aTappedChapterOpensInTheReader() {
        ChapterListActivity activity = open(1002, false);
        assertEquals(3, activity.adapter.getItemCount());
        assertEquals("目录", activity.titleTxt.getText().toString());
        // Measuring and laying out at 480 by 800 creates the view holders. Without this step,
        // findViewHolderForAdapterPosition would have nothing to return.
        activity.recyclerView.measure(0, 0);
        activity.recyclerView.layout(0, 0, 480, 800);
        // Position 1 is the second row, which is why the reader must show chapter 2.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, started).setup().get();
        TextView content = reader.findViewById(R.id.tv_read_content);
        // The reader's text arrives through its own request, so the test waits for non-empty
        // content before comparing it.
        TestNet.await(() -> content.length() > 0);
        assertEquals("第2章 远行", reader.tvTitle.getText().toString());
        assertEquals("星河旅人的第2章。这是一段为测试写的正文，讲述了一个普通的故事。", content.getText().toString());
        // the bottom banner (slot 2) fills from the server's choice
        TestNet.await(() -> ((ViewGroup) reader.findViewById(R.id.fl_ad)).getChildCount() == 1);
    }

    @Test
    public void aCartoonListsItsOwnChapters() {
        ChapterListActivity activity = open(3001, true);
        // The cartoon flag is passed along with the book id 3001, and the first item listed is
        // chapter 1 of that cartoon.
        assertEquals("第1话 出门", activity.adapter.getItem(0).getTitle());
    }
}
