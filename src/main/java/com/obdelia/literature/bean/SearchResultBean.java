/*
 * Holds one search hit as plain fields with one getter and setter each; nothing is checked.
 */
package com.obdelia.literature.bean;

/**
 * A search result: a book (type 0) or an audio book (type 1, articleid is its listen id).
 */
public class SearchResultBean {

    /**
     * type decides how articleid is read; the class does not check it, so values other than 0 and
     * 1 are stored as they come.
     */
    private int type;
    private long articleid;
    private String title;
    private String author;
    private String imagefname;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getImagefname() {
        return imagefname;
    }

    public void setImagefname(String imagefname) {
        this.imagefname = imagefname;
    }
}
