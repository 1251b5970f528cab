/*
 * Wraps the WeChat Open SDK for sharing, login and payment. A single IWXAPI, created and
 * registered with the configured app id on first use, sends every request: a web page with a JPEG
 * thumbnail, a bitmap image, an auth request, and a payment request built from a JSON string.
 * sendReq returns at once, and WeChat's replies do not come back through these methods.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import config.AppConfig;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obdelia.literature.bean.PayInfo;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class WeChatHelper {

    /**
     * Scene codes for the share methods: sceneSession selects a chat, and any other value selects
     * the timeline.
     */
    public static int sceneSession = 1;
    public static int sceneTimeline = 2;

    public final IWXAPI api;
    public static WeChatHelper instance;

    /**
     * Passing true asks the SDK to check the app signature; registerApp runs here, before any
     * request can be sent.
     */
    public WeChatHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context, AppConfig.WECHAT_APP_ID, true);
        api.registerApp(AppConfig.WECHAT_APP_ID);
    }

    /**
     * The first caller's context builds the instance; contexts passed later are ignored.
     */
    public static WeChatHelper getInstance(Context context) {

        if (instance == null) {
            synchronized (WeChatHelper.class){
                if (instance == null) {
                    instance = new WeChatHelper(context);
                }
            }
        }

        return instance;
    }

    private String makeTransaction(String prefix) {
        // Tags a request with the prefix followed by the current milliseconds, e.g. "webpage" and
        // 12345 give "webpage12345"; a null prefix yields the bare number.
        return prefix == null ? String.valueOf(System.currentTimeMillis()) : prefix + System.currentTimeMillis();
    }

    public boolean isWeChatInstalled(Context context) {
        boolean installed = false;

        final PackageManager packageManager = context.getPackageManager();
        // Scans every installed package for WeChat's package name and stops at the first match;
        // the result is false if the list is null or has no match.
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                PackageInfo info = packageInfos.get(i);
                String pn = info.packageName;
                if ("com.tencent.mm".equals(pn)) {
                    installed = true;
                    break;
                }
            }
        }

        return installed;
    }

    public void shareWebpage(Bitmap bitmap,String webpageUrl, String title,String description,String suffix,int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = webpageUrl;

        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The bitmap is required: it is re-encoded as JPEG at quality 85 and sent as the link's
        // thumbnail bytes.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
        msg.thumbData = output.toByteArray(); // 设置缩略图

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        request.transaction = makeTransaction("webpage");
        request.message = msg;
        // Only the exact value of sceneSession picks a chat; any other value, including 0, goes to
        // the timeline.
        if(scene == sceneSession){
            request.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            request.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(request);
    }


    public void shareImage(Bitmap bitmap,int scene) {
        // The full bitmap is the shared content, and no thumbnail is set.
        WXImageObject image = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = image;

        SendMessageToWX.Req request = new SendMessageToWX.Req();
        // Uses the bare timestamp, without the prefix that makeTransaction would add.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.message = msg;
        if(scene == sceneSession){
            request.scene = SendMessageToWX.Req.WXSceneSession;
        }else{
            request.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(request);
    }

    public void authLogin(){
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope; state is a fixed string returned with the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        api.sendReq(req);
    }

    public void pay(String paramInfo){
        // paramInfo must be JSON whose fields map onto PayInfo: appid, mch_id, prepay_id,
        // nonce_str, time and sign fill the matching request fields.
        PayInfo payInfo =  JSON.parseObject(paramInfo,PayInfo.class);
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getMch_id();
        req.prepayId = payInfo.getPrepay_id();
        // The package field is the constant "Sign=WXPay", not a value taken from the JSON.
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payInfo.getNonce_str();
        req.timeStamp = payInfo.getTime();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }



}
