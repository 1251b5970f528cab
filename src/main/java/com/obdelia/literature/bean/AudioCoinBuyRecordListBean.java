package com.obdelia.literature.bean;

/**
 * An audio chapter bought with audio coins: the book, the chapter, the price and when (seconds).
 */
public class AudioCoinBuyRecordListBean {

    private int id;
    private long listenid;
    private String title;
    private long chapter_id;
    private String subhead;
    private int price;
    private long create_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
