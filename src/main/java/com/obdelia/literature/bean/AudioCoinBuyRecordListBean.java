package com.obdelia.literature.bean;

/**
 * An audio chapter bought with audio coins: the book, the chapter, the price and when (seconds).
 */
public class AudioCoinBuyRecordListBean {

    private String title;
    private String subhead;
    /**
     * The price is in audio coins, the same unit as AudioChapterBean's price.
     */
    private int price;
    /**
     * This is in seconds, so multiply by 1000 before making a java.util.Date. For example, 1,000 s
     * becomes 1,000,000 ms.
     */
    private long create_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
