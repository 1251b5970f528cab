/*
 * Lets the user choose one of three page-turn styles for reading. The choice is stored as an int
 * under "ReadTurnWay" in SettingsStore. initView hides all three check images and then shows only
 * the one matching the stored value. Each row click shows its own image, hides the other two and
 * saves its value. The title back image closes the screen.
 */
package com.obdelia.literature.view.activity;

import app.storage.SettingsStore;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseActivity;

/**
 * 阅读翻页动画
 */

public class ReadTuanWay extends BaseActivity {
    @BindView(R.id.tv_name_title_layout)
    public TextView tvNameTitleLayout;
    @BindView(R.id.iv_fangzhen)
    public ImageView ivFangzhen;
    @BindView(R.id.iv_left_right_slip)
    public ImageView ivLeftRightSlip;
    @BindView(R.id.iv_left_right_cover)
    public ImageView ivLeftRightCover;

    @Override
    public int getLayoutId() {
        return R.layout.activity_read_tuanwei;
    }

    @Override
    public void initView() {
        tvNameTitleLayout.setText("翻页动画");
        // All three marks start hidden, so a stored value outside 0 to 2 leaves none of them
        // shown.
        ivFangzhen.setVisibility(View.GONE);
        ivLeftRightSlip.setVisibility(View.GONE);
        ivLeftRightCover.setVisibility(View.GONE);
        //0：仿真,1:左右滑动,2:左右覆盖
        switch (SettingsStore.getInstance().getInt("ReadTurnWay", 0)) {
            case 0:
                ivFangzhen.setVisibility(View.VISIBLE);
                break;
            case 1:
                ivLeftRightSlip.setVisibility(View.VISIBLE);
                break;
            case 2:
                ivLeftRightCover.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {

    }

    @OnClick({R.id.iv_back_title_layout, R.id.rl_fangzhen, R.id.rl_left_right_slip, R.id.rl_left_right_cover})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_title_layout:
                finish();
                break;
            case R.id.rl_fangzhen:
                // Each case sets all three images, so exactly one mark stays visible, and it
                // stores the same number that initView reads back when the screen reopens.
                ivFangzhen.setVisibility(View.VISIBLE);
                ivLeftRightSlip.setVisibility(View.GONE);
                ivLeftRightCover.setVisibility(View.GONE);
                SettingsStore.getInstance().put("ReadTurnWay", 0);
                break;
            case R.id.rl_left_right_slip:
                ivFangzhen.setVisibility(View.GONE);
                ivLeftRightSlip.setVisibility(View.VISIBLE);
                ivLeftRightCover.setVisibility(View.GONE);
                SettingsStore.getInstance().put("ReadTurnWay", 1);
                break;
            case R.id.rl_left_right_cover:
                ivFangzhen.setVisibility(View.GONE);
                ivLeftRightSlip.setVisibility(View.GONE);
                ivLeftRightCover.setVisibility(View.VISIBLE);
                SettingsStore.getInstance().put("ReadTurnWay", 2);
                break;
        }
    }
}
