package com.obdelia.literature.bean;

import java.util.List;

/**
 * One page of books (the reading history): the rows, this page and the last page.
 */
public class BookShelfListBean {

    private List<BookShelfBean> data;
    /**
     * This has the same paging shape as AudioBookListBean. Absent page numbers both read 0.
     */
    private int current_page;
    private int last_page;

    public List<BookShelfBean> getData() {
        return data;
    }

    public void setData(List<BookShelfBean> data) {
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
