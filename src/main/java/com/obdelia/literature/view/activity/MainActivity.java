package com.obdelia.literature.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

/**
 * The main screen: a list of entries, each opening one of the app's screens.
 */
public class MainActivity extends BaseActivity {

    /** Entry text, then the screen it opens. */
    public static final String[][] ENTRIES = {
            {"排行榜", "com.obdelia.literature.view.activity.RankingActivity"},
            {"有声书", "com.obdelia.literature.view.activity.AudioBookListActivity"},
            {"搜索", "com.obdelia.literature.view.activity.SearchActivity"},
            {"阅读记录", "com.obdelia.literature.view.activity.ReadHistoryActivity"},
            {"设置", "com.obdelia.literature.view.activity.SettingActivity"},
            {"用户反馈", "com.obdelia.literature.view.activity.FeedBackActivity"},
            {"登录", "com.obdelia.literature.view.activity.LoginActivity"},
            {"听书币", "com.obdelia.literature.view.activity.AudioBuyCoinActivity"},
            {"提现", "com.obdelia.literature.view.activity.WithdrawalActivity"},
            {"重新启动", "com.obdelia.literature.view.activity.LoadingRestartActivity"},
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        String[] names = new String[ENTRIES.length];
        for (int i = 0; i < ENTRIES.length; i++) {
            names[i] = ENTRIES[i][0];
        }
        ListView list = findViewById(R.id.lv_main);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent().setClassName(this, ENTRIES[position][1])));
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }
}
