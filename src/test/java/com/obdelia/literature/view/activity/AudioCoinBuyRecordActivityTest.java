package com.obdelia.literature.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.TestNet;
import com.obdelia.literature.bean.AudioCoinBuyRecordListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import config.AppConfig;
import server.AppServer;

@RunWith(RobolectricTestRunner.class)
public class AudioCoinBuyRecordActivityTest {

    private static final String PHONE = "13800000000";

    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = TestNet.start();
        AppConfig.token = server.signIn(PHONE);
    }

    @Test
    public void purchasesArriveTwoPages() throws Exception {
        server.users.get(PHONE).put("coins", 80);
        for (long listenid = 2001; listenid <= 2004; listenid++) {
            server.purchases.buy(PHONE, listenid, listenid * 100 + 3);
            server.purchases.buy(PHONE, listenid, listenid * 100 + 4);
        }
        AudioCoinBuyRecordActivity activity = Robolectric.buildActivity(AudioCoinBuyRecordActivity.class).setup().get();
        List<AudioCoinBuyRecordListBean> rows = activity.adapter.getData();
        TestNet.await(() -> rows.size() == 5);
        assertEquals("月下书声", rows.get(0).getTitle());
        assertEquals("第4集", rows.get(0).getSubhead());

        assertTrue(activity.refreshLayout.autoLoadMore());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TestNet.await(() -> rows.size() == 8);
        assertEquals("夜读山海", rows.get(7).getTitle());
        assertEquals(2, AudioCoinBuyRecordActivity.getPage(activity));
    }

    @Test
    public void noPurchasesShowsTheEmptyHint() {
        AudioCoinBuyRecordActivity activity = Robolectric.buildActivity(AudioCoinBuyRecordActivity.class).setup().get();
        TestNet.await(() -> activity.adapter.hasEmptyView());
        TextView hint = activity.adapter.getEmptyLayout().findViewById(R.id.tv_hint);
        assertEquals("没有购买记录", hint.getText().toString());
    }
}
