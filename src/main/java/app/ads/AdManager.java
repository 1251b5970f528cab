/*
 * Loads and shows ads for numbered slots and uploads ad statistics through one shared instance.
 * loadAd asks the API for a slot's ad data, and AdLoadCallback passes the answer to displayAd,
 * which forwards it to renderAd. For platform 1, renderAd starts the SDK loader chosen by the slot
 * index. For platform 2 it shows the ad image in the given ImageView with a click handler, and for
 * anything else it hides the container. Listeners in this package reach reportAdEvent through
 * getInstance().
 */
package app.ads;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obdelia.literature.R;
import com.obdelia.literature.bean.AdDataBean;

import java.util.HashMap;
import java.util.Map;

import app.image.ImageLoadHelper;
import app.net.ApiClient;
import app.net.RxSchedulers;

/**
 * 广告管理类
 */
public class AdManager {
    /**
     * Volatile so that the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    public static volatile AdManager instance;

    /** 单例模式*/
    public static AdManager getInstance() {
        if (instance == null) {
            synchronized (AdManager.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null)
                    instance = new AdManager();
            }
        }
        return instance;
    }

    /**
     * The result only goes to AdTrackingCallback, which logs failures. Listeners call this with
     * form 1 after a successful render and form 2 after a click.
     */
    public void reportAdEvent(String adId, int adType, int form) {
        //广告数据打点
        Map<String, Object> map = new HashMap<>();
        map.put("ad_id", adId);
        map.put("ad_type", adType);
        map.put("form", form);
        ApiClient.service().uploadAdStat(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new AdTrackingCallback(this));
    }

    /**
     * Nothing is drawn until the request answers. The views and index travel inside
     * AdLoadCallback, which hides adContainer on failure or empty data.
     */
    public void loadAd(Context context, int adIndex, final RelativeLayout adContainer, final FrameLayout expressContainer, final ImageView imageView) {
        //获取广告类型及数据
        Map<String, Object> map = new HashMap<>();
        map.put("ad_index",adIndex);
        ApiClient.service()
                .getAdData(map)
                .compose(RxSchedulers.ioMain())
                .subscribe(new AdLoadCallback(this, adContainer, context,adIndex,expressContainer,imageView));
    }

    public static void displayAd(AdManager manager, AdDataBean ad, Context context, int adIndex, RelativeLayout adContainer, FrameLayout expressContainer, ImageView imageView) {
        //处理广告展示
        manager.renderAd(ad, context, adIndex, adContainer,expressContainer, imageView);
    }

    private void renderAd(AdDataBean ad, Context context, int adIndex, RelativeLayout adContainer, FrameLayout expressContainer, ImageView imageView) {
        int adPlatform = ad.getAd_platform();
        switch (adPlatform) {
            case 1:
                // 穿山甲广告，按广告位加载
                if (adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // Example: platform 1 with adIndex 2 starts BannerAdHelper945247760.loadBannerAd,
                // which requests code id 945247760 and fills expressContainer once the ad renders.
                switch (adIndex) {
                    case 1:
                        BannerAdLoader.loadBannerAd(context,adContainer,expressContainer);
                        break;
                    case 2:
                        // 阅读器底部广告
                        BannerAdHelper945247760.loadBannerAd(context,adContainer,expressContainer);
                        break;
                    case 3:
                        // 通栏广告
                        WideBannerAdLoader.loadBannerAd(context,adContainer,expressContainer);
                        break;
                    case 4:
                        BannerAdHelper945247759.loadBannerAd(context,adContainer,expressContainer);
                        break;
                    case 5:
                        NativeAdLoader.loadNativeAd(context,adContainer,expressContainer);
                        break;
                    case 6:
                        NativeExpressAdHelper945357776.loadNativeAd(context,adContainer,expressContainer);
                        break;
                    case 7:
                        SecondNativeAdLoader.loadNativeAd(context,adContainer,expressContainer);
                        break;
                    case 14:
                        NativeExpressAdHelper945393603.loadNativeAd(context,adContainer,expressContainer);
                        break;
                    // Indexes other than 1 to 7 and 14 start no loader, though the container was
                    // already made visible above.
                    default:
                        break;
                }
                break;
            case 2:
                // 图片广告，点击打开链接
                if(adContainer.getVisibility() != View.VISIBLE) {
                    adContainer.setVisibility(View.VISIBLE);
                }
                // The express container is hidden so that only the image shows inside the root
                // container.
                expressContainer.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                ImageLoadHelper.getInstance().load(context,ad.getAd_img(),imageView, R.drawable.ic_default);
                // Each call sets a new listener, replacing any earlier one on this view, so a
                // reused ImageView opens the latest ad's link.
                imageView.setOnClickListener(new AdClickListener(this, ad,context));
                break;
            default:
                // Any other platform value, including 0, hides the whole ad area.
                if(adContainer.getVisibility() != View.GONE) {
                    adContainer.setVisibility(View.GONE);
                }
                break;
        }
    }

}
