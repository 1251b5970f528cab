package com.obdelia.literature.bean;

/**
 * A chapter of a book or a cartoon: its id and title in the chapter list; the reader also gets its
 * text.
 */
public class ChaptersBean {

    private long id;
    private String title;
    /**
     * This is null in chapter-list rows and filled only for the reader, so check it before
     * rendering.
     */
    private String content;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
