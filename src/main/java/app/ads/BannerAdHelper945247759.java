package app.ads;

import app.floatwindow.ScreenUtil;
import app.util.TTAdManagerHolder;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Banner广告帮定及广告点击，显示工具类
 */
public class BannerAdHelper945247759 {

	/**
	 * 显示Banner广告
	 *
	 * @param context 上下文
	 * @param ad 广告
	 * @param adRootContainer 父布局
	 * @param adExpressContainer 广告承载布局
	 */
	public static void showBannerAd(Context context, TTNativeExpressAd ad, RelativeLayout adRootContainer, FrameLayout adExpressContainer) {
		// This only binds listeners; it never calls render itself.
		bindAndShowAd(context,ad,adRootContainer,adExpressContainer);
	}

	/**
	 * 穿山甲Banner广告展现
	 * @param context 上下文
	 * @param ad 广告
	 * @param adRootContainer 父布局
	 * @param adExpressContainer 广告承载布局
	 */
	public static void bindAndShowAd(Context context, TTNativeExpressAd ad, RelativeLayout adRootContainer, FrameLayout adExpressContainer) {
		//广告绑定监听
		ad.setExpressInteractionListener(new ExternalNativeAdInteractionListener(adRootContainer,adExpressContainer));
		//设置不喜欢按钮点击回调
		bindDislike(context,ad,adRootContainer);
	}

	/**
	 * 调用穿山甲的广告加载Api，加载Banner广告
	 * @param context 上下文
	 * @param adRootContainer 父布局
	 * @param adExpressContainer 广告承载布局
	 */
	public static void loadBannerAd(final Context context, final RelativeLayout adRootContainer, final FrameLayout adExpressContainer) {
		//step1:初始化sdk
		TTAdManager ttAdManager = TTAdManagerHolder.get();
		// A new TTAdNative is created on every load, bound to the given context. The slot asks for
		// one ad, with the express view as wide as the screen in dp and 59 high.
		TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
		//step4:创建广告请求参数AdSlot,具体参数含义参考文档
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("945247759")
				.setSupportDeepLink(true)
				.setImageAcceptedSize(600, 90)
				.setExpressViewAcceptedSize(ScreenUtil.pxToDp(context, ScreenUtil.getScreenWidth(context)),59)
				.setNativeAdType(1)
				.setAdCount(1)
				.build();
		//step5:请求广告，对请求回调的广告作渲染处理
		mTTAdNative.loadBannerExpressAd(adSlot, new ExternalNativeAdLoadListener(context,adRootContainer,adExpressContainer));
	}


	/**
	 * 穿山甲的dislike逻辑（信息流、模板渲染）
	 * @param context 上下文
	 * @param ad 广告
	 * @param adRootContainer 父布局
	 */
	public static void bindDislike(Context context, TTNativeExpressAd ad, RelativeLayout adRootContainer) {
		// context must be an Activity, or this cast throws ClassCastException. The dislike
		// callback gets the root container, not the express container.
		ad.setDislikeCallback((Activity) context, new FallbackAdDislikeCallback(adRootContainer));
	}

}
