/*
 * Holds one reading-history row as plain fields. Nothing in the class ties isAudioBook to which
 * detail field is filled, so a reader picks book_detail or audio_book_detail by checking the flag
 * itself. playPosition is kept alongside the chapter as a long.
 */
package com.obdelia.literature.bean;

/**
 * A book in a list of read books: the book (book_detail) or audio book (audio_book_detail, with
 * isAudioBook 1), and the chapter reached.
 */
public class BookShelfBean {

    /**
     * id is the row's own int id, separate from the long book_id of the book it points to.
     */
    private int id;
    private long book_id;
    private long chapter_id;
    private String chapter_title;
    /**
     * type is a raw int; this class gives no meaning to its values.
     */
    private int type;
    private int isAudioBook;
    private long playPosition;
    private BookDetialBean book_detail;
    private AudioBookDetailBean audio_book_detail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getBook_id() {
        return book_id;
    }

    public void setBook_id(long book_id) {
        this.book_id = book_id;
    }

    public void setChapter_id(long chapter_id) {
        this.chapter_id = chapter_id;
    }

    public String getChapter_title() {
        return chapter_title;
    }

    public void setChapter_title(String chapter_title) {
        this.chapter_title = chapter_title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsAudioBook() {
        return isAudioBook;
    }

    public void setIsAudioBook(int isAudioBook) {
        this.isAudioBook = isAudioBook;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public BookDetialBean getBook_detail() {
        return book_detail;
    }

    public void setBook_detail(BookDetialBean book_detail) {
        this.book_detail = book_detail;
    }

    public AudioBookDetailBean getAudio_book_detail() {
        return audio_book_detail;
    }

    public void setAudio_book_detail(AudioBookDetailBean audio_book_detail) {
        this.audio_book_detail = audio_book_detail;
    }
}
