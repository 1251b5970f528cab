/*
 * Receives the result of AdManager.reportAdEvent's upload. A failure is only logged and success
 * goes to ApiObserver's handling, so nothing here touches the ad views.
 */
package app.ads;

import app.net.ApiObserver;
import app.util.AppLog;

/**
 * 广告统计回调函数
 */
public class AdTrackingCallback extends ApiObserver<Object> {
    public final AdManager manager;

    public AdTrackingCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onFailMessage(int code, String msg) {
        AppLog.log("-----广告数据打点失败-------->"+msg);
    }

    @Override
    public void onSuccess(Object data, String msg, int code) {
        super.onSuccess(data, msg, code);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete() {

    }
}
