package com.obdelia.literature.bean;

/**
 * Which ad fills a slot: platform 1 is an SDK ad, 2 an image ad with a link.
 */
public class AdDataBean {

    /**
     * 1 or 2, as the class comment says; ad_img and ad_link belong to platform 2.
     */
    private int ad_platform;
    private String ad_img;
    private String ad_link;

    public int getAd_platform() {
        return ad_platform;
    }

    public void setAd_platform(int ad_platform) {
        this.ad_platform = ad_platform;
    }

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    @Override
    public String toString() {
        // Lists all three fields, for logging.
        return "AdDataBean{ad_platform=" + ad_platform + ", ad_img=" + ad_img + ", ad_link=" + ad_link + "}";
    }
}
