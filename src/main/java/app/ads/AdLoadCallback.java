/*
 * Receives the answer to AdManager.loadAd's ad-data request and then either hides the ad container
 * or passes the data, slot index and target views to AdManager.displayAd. The fields carry those
 * views from the request to this later callback.
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdelia.literature.bean.AdDataBean;

import app.net.ApiObserver;
import app.util.AppLog;

/**
 * 广告加载回调函数
 */
public class AdLoadCallback extends ApiObserver<AdDataBean> {
    public final AdManager manager;
    public final Context context;
    public final RelativeLayout adContainer;
    public final FrameLayout expressContainer;
    public final ImageView imageView;
    public final int adIndex;

    public AdLoadCallback(AdManager manager, RelativeLayout adContainer, Context context, int adIndex,FrameLayout expressContainer,ImageView imageView) {
        this.manager = manager;
        this.adContainer = adContainer;
        this.context = context;
        this.adIndex = adIndex;
        this.expressContainer = expressContainer;
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(AdDataBean data, String msg, int code) {
        // ApiObserver's own success handling runs first.
        super.onSuccess(data, msg, code);
        AppLog.log("-----获取广告类型及数据成功-------->"+data);
        // A successful reply without data counts as no ad, so the container is hidden.
        if (data == null) {
            adContainer.setVisibility(View.GONE);
        }else {
            AdManager.displayAd(manager, data,context, adIndex, adContainer,expressContainer,imageView);
        }

    }

    @Override
    public void onFailMessage(int code, String msg) {
        AppLog.log("-----获取广告类型及数据失败-------->"+msg);
        // Any failure hides the container instead of leaving an empty ad area.
        adContainer.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }
}
