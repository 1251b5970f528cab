package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

/**
 * The main screen: a list of entries, each opening one of the app's screens.
 */
public class MainActivity extends BaseActivity {

    /**
     * NAMES and SCREENS are matched by index and must keep the same length and order.
     */
    public static final String[] NAMES = {"排行榜", "有声书", "搜索", "阅读记录", "设置", "用户反馈", "登录", "听书币", "提现", "重新启动"};

    /** The screen each entry of NAMES opens. */
    public static final Class<?>[] SCREENS = {RankingActivity.class, AudioBookListActivity.class, SearchActivity.class,
            ReadHistoryActivity.class, SettingActivity.class, FeedBackActivity.class, LoginActivity.class,
            AudioBuyCoinActivity.class, WithdrawalActivity.class, LoadingRestartActivity.class};

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ListView list = findViewById(R.id.lv_main);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The list position indexes SCREENS directly, so an entry of NAMES with no matching
            // screen would throw.
            startActivity(SCREENS[position]);
            // A restart ends on the main screen it opens, so this one goes.
            if (SCREENS[position] == LoadingRestartActivity.class) {
                finish();
            }
        });
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }
}
