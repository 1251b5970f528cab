/*
 * Holds one page of audio books with this page's number and the last page's number, as plain
 * fields with one getter and setter each; nothing is checked, so the values stay as they were set.
 */
package com.obdelia.literature.bean;

import java.util.List;

/**
 * One page of the audio-book list, with the page numbers the list's paging compares.
 */
public class AudioBookListBean {

    /**
     * Holds only this page's rows; data is null until setData is called.
     */
    private List<AudioBookDetailBean> data;
    private int current_page;
    private int last_page;

    public List<AudioBookDetailBean> getData() {
        return data;
    }

    public void setData(List<AudioBookDetailBean> data) {
        this.data = data;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }
}
