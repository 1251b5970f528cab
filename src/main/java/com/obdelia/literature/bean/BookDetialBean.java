package com.obdelia.literature.bean;

/**
 * A book's detail (written minimally for the reading records: id and title).
 */
public class BookDetialBean {

    private long articleid;
    private String title;

    public long getArticleid() {
        return articleid;
    }

    public void setArticleid(long articleid) {
        this.articleid = articleid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
