/*
 * Tests search against the test server: a result opening its book, the search history and the
 * empty cases. open builds the screen and waits for the hot-word chips. search types a keyword and
 * fires the IME search action. awaitResults waits for the result list to show, then hides it again
 * so the next wait needs a fresh answer. History is checked across new screens to prove it
 * persists, with the latest search first.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private SearchActivity activity;

    @Before
    public void setUp() throws Exception {
        TestNet.start();
        activity = open();
    }

    private static SearchActivity open() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TestNet.await(() -> search.llHotWords.getChildCount() > 0);
        return search;
    }

    private void search(String keyword) {
        activity.etSearch.setText(keyword);
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitResults();
    }

    /** The results list shows once an answer has come. */
    private void awaitResults() {
        TestNet.await(() -> activity.rvResult.getVisibility() == View.VISIBLE);
        // Hiding the list again resets the signal, so a later awaitResults waits for the next
        // answer and cannot pass on the old one.
        activity.rvResult.setVisibility(View.GONE);
    }

    /**
     * Measure and layout must run before view holders can be found by position. The 480 by 800 box
     * gives the rows room to be laid out.
     */
    private static void layout(androidx.recyclerview.widget.RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
    }

    @Test
    public void aFoundBookOpensItsDetails() {
        search("星河");
        assertEquals(1, activity.resultAdapter.getItemCount());
        layout(activity.rvResult);
        activity.rvResult.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1002, details.getLongExtra("bookid", 0));
    }

    @Test
    public void historyIsKeptReusedAndRemoved() {
        search("苏晚");
        ((TextView) activity.llHotWords.getChildAt(0)).performClick();
        awaitResults();
        // The hot word was searched second but is listed first, so the newest search leads.
        assertEquals(Arrays.asList("星河旅人", "苏晚"), activity.historyList);

        activity = open();
        assertEquals(Arrays.asList("星河旅人", "苏晚"), activity.historyList);
        layout(activity.rvHistory);
        // Tapping the older entry puts it back in the box, runs it again and moves it to the
        // front.
        activity.rvHistory.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("苏晚", activity.etSearch.getText().toString());
        assertEquals(Arrays.asList("苏晚", "星河旅人"), activity.historyList);
        awaitResults();
        layout(activity.rvHistory);
        // After the reorder, position 1 holds the other keyword. Deleting it leaves a single
        // entry, which a new screen reads back.
        activity.rvHistory.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_history_delete).performClick();
        assertEquals(Arrays.asList("苏晚"), open().historyList);

        TestNet.click(activity, R.id.tv_clear_history);
        assertTrue(open().historyList.isEmpty());
    }

    @Test
    public void anEmptyBoxSearchesNothingAndNoResultShowsTheEmptyView() {
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // An empty box must add nothing to the history.
        assertTrue(activity.historyList.isEmpty());

        search("不存在的书");
        assertEquals(0, activity.resultAdapter.getData().size());
        assertTrue(activity.resultAdapter.hasEmptyView());
    }
}
