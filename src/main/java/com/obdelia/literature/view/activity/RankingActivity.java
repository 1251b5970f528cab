/*
 * Shows two ranking lists as swipeable pages under a tab strip, each page a RankingFragment
 * created with rank type 1 or 2. initView builds both fragments and wraps them in a pager adapter
 * that serves mFragments by position, with titles taken from titles. It then links the tab strip
 * to the pager and picks the starting page from the optional "channel" extra. The back image
 * finishes the activity.
 */
package com.obdelia.literature.view.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;
import com.obdelia.literature.view.fragment.RankingFragment;
import com.obdelia.literature.view.viewutil.SlidingTabLayout;

import java.util.ArrayList;

public class RankingActivity extends BaseActivity {
    @BindView(R.id.image_back)
    public ImageView imageBack;
    @BindView(R.id.tab_layout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    public ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * titles and rankTypes run parallel to mFragments: index 0 is the first tab, index 1 the
     * second.
     */
    public final String[] titles = {"男生榜单", "女生榜单"};
    public int[] rankTypes = {1, 2};
    /**
     * Read from the launching intent; stays 0 when no extras are present.
     */
    public int channel;
    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (null != bundle){
            channel = bundle.getInt("channel", 0);
        }
        /* 添加fragment */
        mFragments.add(RankingFragment.newInstance(rankTypes[0]));
        mFragments.add(RankingFragment.newInstance(rankTypes[1]));
        /* 绑定viewPager */
        RankingPagerAdapter mAdapter = new RankingPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(mAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager);
        // A channel of 2 opens on the second tab, and any other value, including the default 0,
        // stays on the first. The tab strip is told the selected index explicitly in both cases.
        if (channel == 2){
            viewPager.setCurrentItem(1);
            tabLayout.onPageSelected(1);
        }else {
            tabLayout.onPageSelected(0);
        }
    }

    @Override
    public void addOnClick() {
        imageBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                finish();
                break;
        }
    }

    private class RankingPagerAdapter extends FragmentPagerAdapter {

        public RankingPagerAdapter(FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Saved adapter state is not restored; pages always come from mFragments.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }
    }
}
