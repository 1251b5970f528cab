/*
 * Carries the fields of a WeChat payment order, each kept as a string exactly as set, so values
 * that look numeric, such as time, are not parsed here.
 */
package com.obdelia.literature.bean;

/**
 * A WeChat payment order as the server hands it over (WeChatHelper.pay parses it from JSON).
 */
public class PayInfo {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String time;
    /**
     * sign comes with the order; this class neither computes nor checks it.
     */
    private String sign;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public void setMch_id(String mch_id) {
        this.mch_id = mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public void setPrepay_id(String prepay_id) {
        this.prepay_id = prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public void setNonce_str(String nonce_str) {
        this.nonce_str = nonce_str;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
