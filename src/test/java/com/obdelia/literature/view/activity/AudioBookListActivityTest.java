/*
 * Pages through the audio book list against the local server and opens the last book. The first
 * load fills two rows, and a forced load-more adds two more. Tapping row 3 must start the detail
 * screen with that book's id, and the detail screen then shows its title and author.
 */
package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obdelia.literature.TestNet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AudioBookListActivityTest {

    @Test
    public void pagesThroughTheBooksAndOpensOneWithItsDetail() throws Exception {
        TestNet.start();
        AudioBookListActivity list = Robolectric.buildActivity(AudioBookListActivity.class).setup().get();
        TestNet.await(() -> list.adapter.getData().size() == 2);
        list.refreshLayout.autoLoadMore();
        // Two seconds of looper time let the refresh layout's load-more run before the wait for
        // four rows.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        TestNet.await(() -> list.adapter.getData().size() == 4);
        assertEquals("月下书声", list.adapter.getData().get(3).getTitle());

        list.adapter.getOnItemClickListener().onItemClick(list.adapter, list.refreshLayout, 3);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(2004L, intent.getLongExtra("bookId", 0));
        AudioDetailActivity detail = Robolectric.buildActivity(AudioDetailActivity.class, intent).setup().get();
        assertEquals("月下书声", detail.tvTitleAudioDetail.getText().toString());
        assertEquals("王一舟", detail.tvAuthorAudioDetail.getText().toString());
    }
}
