/*
 * Builds the coin-purchase screen around an MVP presenter. initView sets the texts and a
 * two-column grid of packages whose selection is kept in selected. It then attaches the presenter,
 * asks it for the user and the packages, and loads the ad slot. The presenter answers through the
 * contract callbacks: onUserInfo shows the balance, onCoinPackages resets the selection, and
 * onPayOrder passes the order string to the WeChat helper. Buying and the record screen are
 * reached through onViewClicked.
 */
package com.obdelia.literature.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.obdelia.literature.R;
import com.obdelia.literature.base.BaseMvpActivity;
import com.obdelia.literature.bean.CoinPackageBean;
import com.obdelia.literature.bean.UserBean;

import java.util.List;

import app.ads.AdManager;
import app.util.WeChatHelper;
import contract.AudioBuyCoinContract;
import presenter.AudioBuyCoinPresenter;

/**
 * 购买听书币: the coin balance, the packages, a hint and an ad. Paying for the chosen package
 * creates an order and hands it to WeChat pay; coins arrive only when the order is paid.
 */
public class AudioBuyCoinActivity extends BaseMvpActivity<AudioBuyCoinPresenter> implements AudioBuyCoinContract.View {

    /** The ad slot of this screen ("购买听书币"). */
    public static final int AD_INDEX = 6;

    public TextView tvNameTitleLayout;
    public TextView tvNextTitleLayout;
    public RecyclerView rvSetmeal;
    public TextView tvHintInfo;
    public TextView tvMyAudioCoin;
    public ImageView ivAd;
    public FrameLayout adFrameBuyAudio;
    public RelativeLayout rlAd;

    /** The chosen package's position; the first is chosen when they arrive. */
    public int selected;

    /**
     * Binds each package to item_coin_package, showing coins and price with the text suffixes set
     * in convert.
     */
    public BaseQuickAdapter<CoinPackageBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_buy_coin;
    }

    @Override
    public void initView() {
        tvNameTitleLayout.setText("购买听书币");
        tvNextTitleLayout.setText("购买记录");
        tvHintInfo.setText("1元=100听书币，听书币可用于购买有声书章节；充值后不支持退款。");
        rvSetmeal.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new BaseQuickAdapter<CoinPackageBean, BaseViewHolder>(R.layout.item_coin_package) {
            @Override
            protected void convert(BaseViewHolder holder, CoinPackageBean item) {
                holder.setText(R.id.tv_coins, item.getCoins() + "听书币")
                        .setText(R.id.tv_price, item.getPrice() + "元");
                // Marks only the row whose position equals selected. Moving the mark therefore
                // needs every row to be redrawn.
                holder.itemView.setSelected(getItemPosition(item) == selected);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            selected = position;
            // The whole list is redrawn so that the previously chosen row loses its selected state
            // as well.
            adapter.notifyDataSetChanged();
        });
        rvSetmeal.setAdapter(adapter);
        // The presenter is attached before the two requests, because their answers come back
        // through this view.
        mPresenter = new AudioBuyCoinPresenter();
        mPresenter.attachView(this);
        mPresenter.getUserInfo();
        mPresenter.getCoinPackages();
        AdManager.getInstance().loadAd(this, AD_INDEX, rlAd, adFrameBuyAudio, ivAd);
    }

    @Override
    public void addOnClick() {
    }

    @Override
    public void onClick(View v) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_next_title_layout:
                startActivity(AudioCoinBuyRecordActivity.class);
                break;
            case R.id.action:
                // Skips the order while the list is shorter than selected + 1. For example, before
                // any packages arrive the size is 0 and selected is 0, so nothing is sent.
                if (adapter.getData().size() > selected) {
                    // Only the chosen package's id goes to the presenter; the order answer arrives
                    // later in onPayOrder.
                    mPresenter.createPayOrder(adapter.getData().get(selected).getId());
                }
                break;
        }
    }

    @Override
    public void onUserInfo(UserBean user) {
        tvMyAudioCoin.setText(String.valueOf(user.getCoins()));
    }

    @Override
    public void onCoinPackages(List<CoinPackageBean> packages) {
        // Each new list starts with its first package chosen, set before setList redraws the rows.
        selected = 0;
        adapter.setList(packages);
    }

    @Override
    public void onPayOrder(String payInfo) {
        // The order string from the presenter is handed on unchanged.
        WeChatHelper.getInstance(this).pay(payInfo);
    }

    @Override
    public void showLoading() {
        showProgressDialog();
    }

    @Override
    public void hideLoading() {
        dismissProgressDialog();
    }

    @Override
    public void onError(int errCode, String errMsg) {
        // Errors are only shown as a toast; the screen state is left as it was.
        showToast(this, errMsg);
    }
}
