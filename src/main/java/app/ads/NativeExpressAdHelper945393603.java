package app.ads;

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
 * 信息流广告帮定及广告点击，显示工具类
 */
public class NativeExpressAdHelper945393603 {

	/**
	 * 显示信息及广告
	 * @param context 上下文
	 * @param ad 广告
	 * @param adRootLayout 父布局
	 * @param adExpress 广告承载布局
	 */
	public static void showNativeAd(Context context, TTNativeExpressAd ad, RelativeLayout adRootLayout, FrameLayout adExpress) {
		// This only binds listeners; render is called by the load listener after this returns.
		bindAndShowNativeAd(context,ad,adRootLayout,adExpress);
	}

	/**
	 * 穿山甲信息流广告展现
	 * @param context 上下文
	 * @param ad 广告
	 * @param adRootLayout 父布局
	 * @param adExpress 广告承载布局
	 */
	public static void bindAndShowNativeAd(Context context, TTNativeExpressAd ad, RelativeLayout adRootLayout, FrameLayout adExpress) {
		//广告绑定监听
		ad.setExpressInteractionListener(new NativeExpressInteractionListener945393603(adRootLayout,adExpress));
		//设置不喜欢按钮点击回调
		bindDislike(context,ad,adRootLayout);
	}

	/**
	 * 信息流：调用穿山甲的广告加载Api，加载信息流广告
	 * @param context 上下文
	 * @param adRootLayout 父布局
	 * @param adExpress 广告承载布局
	 */
	public static void loadNativeAd(final Context context, final RelativeLayout adRootLayout, final FrameLayout adExpress) {
		//step1:初始化sdk
		TTAdManager ttAdManager = TTAdManagerHolder.get();
		// A new TTAdNative is created on every call. The request asks for one ad at a fixed 335 x
		// 255 dp, independent of screen width.
		TTAdNative mTTAdNative = ttAdManager.createAdNative(context);
		//step4:创建广告请求参数AdSlot,具体参数含义参考文档
		AdSlot adSlot = new AdSlot.Builder()
				.setCodeId("945393603")
				.setSupportDeepLink(true)
				.setExpressViewAcceptedSize(335, 255)//期望模板广告view的size,单位dp
				.setNativeAdType(1)
				.setAdCount(1)
				.build();
		//step5:请求广告，对请求回调的广告作渲染处理
		mTTAdNative.loadNativeExpressAd(adSlot, new NativeExpressLoadListener945393603(adRootLayout,context,adExpress));
	}


	/**
	 * 穿山甲的dislike逻辑（信息流、模板渲染）
	 * @param adRootLayout 父布局
	 * @param context 上下文
	 * @param ad 广告
	 */
	public static void bindDislike(final Context context, TTNativeExpressAd ad, final RelativeLayout adRootLayout) {
		// context must be an Activity, or this cast throws. A dislike hides adRootLayout through
		// the listener.
		ad.setDislikeCallback((Activity) context, new NativeExpressDislikeListener945393603(adRootLayout));
	}
}
