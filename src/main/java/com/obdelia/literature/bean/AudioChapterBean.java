package com.obdelia.literature.bean;

/**
 * A chapter of an audio book. price is in audio coins (0 = free); url, the chapter's audio, is sent
 * only once the chapter is free or bought.
 */
public class AudioChapterBean {

    private long id;
    private String subhead;
    private int displayorder;
    /**
     * A price of 0 marks a free chapter. The int default is also 0, so a chapter whose price key
     * is missing reads as free.
     */
    private int price;
    /**
     * This stays null while the chapter is neither free nor bought. Check it before handing it to
     * a player.
     */
    private String url;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getSubhead() {
        return subhead;
    }

    public void setSubhead(String subhead) {
        this.subhead = subhead;
    }

    public int getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(int displayorder) {
        this.displayorder = displayorder;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
