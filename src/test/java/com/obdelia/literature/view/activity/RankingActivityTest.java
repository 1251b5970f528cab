/*
 * Tests the ranking screen's two tabs, each a RankingFragment with its own list from the test
 * server. first waits until a page's adapter exists and holds three books, then returns the first
 * title. The tests switch tabs by tapping, open a book from the second tab, and check that a
 * channel extra of 2 selects the second tab.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.obdelia.literature.TestNet;
import com.obdelia.literature.view.fragment.RankingFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RankingActivityTest {

    @Before
    public void setUp() throws Exception {
        TestNet.start();
    }

    private static String first(RankingActivity activity, int page) {
        RankingFragment fragment = (RankingFragment) activity.mFragments.get(page);
        // The null check comes first, so the data size is only read once the adapter has been set.
        TestNet.await(() -> fragment.adapter != null && fragment.adapter.getData().size() == 3);
        return fragment.adapter.getData().get(0).getTitle();
    }

    @Test
    public void bothTabsShowTheirRankingAndATapOpensTheBook() {
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class).setup().get();
        assertEquals(0, activity.viewPager.getCurrentItem());
        assertEquals("星河旅人", first(activity, 0));
        assertEquals("云上花开", first(activity, 1));
        ((TextView) activity.tabLayout.getChildAt(1)).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        RankingFragment girls = (RankingFragment) activity.mFragments.get(1);
        girls.adapter.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1005L, next.getLongExtra("bookid", 0));
    }

    @Test
    public void channelTwoOpensTheSecondTab() {
        // A channel of 2 must open the pager at index 1 rather than 0.
        Intent intent = new Intent().putExtra("channel", 2);
        RankingActivity activity = Robolectric.buildActivity(RankingActivity.class, intent).setup().get();
        assertEquals(1, activity.viewPager.getCurrentItem());
    }
}
