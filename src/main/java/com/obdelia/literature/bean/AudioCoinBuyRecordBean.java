/*
 * Wraps one page of purchases in a single list field; getData returns that list itself, so changes
 * made through it show here.
 */
package com.obdelia.literature.bean;

import java.util.List;

/**
 * One page of the user's audio-coin purchases.
 */
public class AudioCoinBuyRecordBean {

    private List<AudioCoinBuyRecordListBean> data;

    public List<AudioCoinBuyRecordListBean> getData() {
        return data;
    }

    public void setData(List<AudioCoinBuyRecordListBean> data) {
        this.data = data;
    }
}
