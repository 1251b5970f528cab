package com.obdelia.literature.bean;

/**
 * An audio chapter bought with audio coins: the book, the chapter, the price and when (seconds).
 */
public class AudioCoinBuyRecordListBean {

    private long listenid;
    private String title;
    private long chapter_id;
    private String subhead;
    private int coins;
    private long time;

    public long getListenid() {
        return listenid;
    }

    public void setListenid(long listenid) {
        this.listenid = listenid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getChapter_id() {
        return chapter_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
