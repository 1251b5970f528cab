/*
 * Holds one book's details as plain fields with one getter and setter each; nothing is checked or
 * derived, so every value stays as it was set. BookShelfBean carries one of these as book_detail
 * for ordinary books.
 */
package com.obdelia.literature.bean;

/**
 * A book's details as the server gives them: lastchapter is the latest chapter's title, video the
 * trailer's address (empty when there is none), share_url the page a share links to, in_shelf 1 when
 * the signed-in user has it on the shelf.
 */
public class BookDetialBean {

    private long articleid;
    private String title;
    private String author;
    private String category;
    private int words;
    /**
     * finishflag is kept as a raw int; this class gives no meaning to its values.
     */
    private int finishflag;
    private String description;
    /**
     * imagefname is stored as given; this class builds no address from it.
     */
    private String imagefname;
    /**
     * getTags returns this list itself, not a copy, so changes made through it change the bean.
     */
    private java.util.List<String> tags;
    private String lastchapter;
    private String video;
    private String share_url;
    /**
     * in_shelf is an int, not a boolean, so readers compare it with 1.
     */
    private int in_shelf;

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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public int getFinishflag() {
        return finishflag;
    }

    public void setFinishflag(int finishflag) {
        this.finishflag = finishflag;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagefname() {
        return imagefname;
    }

    public void setImagefname(String imagefname) {
        this.imagefname = imagefname;
    }

    public java.util.List<String> getTags() {
        return tags;
    }

    public void setTags(java.util.List<String> tags) {
        this.tags = tags;
    }

    public String getLastchapter() {
        return lastchapter;
    }

    public void setLastchapter(String lastchapter) {
        this.lastchapter = lastchapter;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public int getIn_shelf() {
        return in_shelf;
    }

    public void setIn_shelf(int in_shelf) {
        this.in_shelf = in_shelf;
    }
}
