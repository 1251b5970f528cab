/*
 * greenDAO entity holding twelve persisted fields, each with a plain getter and setter. getType
 * and getIsAudioBook read the same field, and setBookInfo writes bookJson. ReadActivity creates
 * one with the no-argument constructor and sets only bookId, bookJson, chapterId and chapterTitle,
 * leaving the other numbers at zero.
 */
package entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A book read or listened to on this device (the local reading records), kept by greenDAO in the
 * table BOOK_READ_RECORD_BEAN (see data.gen.BookReadRecordBeanDao). isAudioBook is the record's
 * type (1 = audio book, 2 = cartoon, 0 = book), which ReadHistoryActivity reads as getType();
 * bookJson is the book's detail as JSON, which AudioDetailActivity writes as setBookInfo().
 */
@Entity
public class BookReadRecord {

    /**
     * Null until the row is first inserted, when greenDAO assigns an autoincremented key. A record
     * that carries this key is overwritten by insertOrReplace.
     */
    @Id(autoincrement = true)
    private Long id;
    /**
     * The book id as text; ReadActivity stores String.valueOf of its long id here.
     */
    private String bookId;
    private String bookJson;
    /**
     * Read by both getIsAudioBook and getType; it is zero in a record made with the no-argument
     * constructor.
     */
    private int isAudioBook;
    /**
     * ReadActivity's saveChapter overwrites this, together with chapterTitle, for each chapter
     * fetched while signed out.
     */
    private long chapterId;
    private long shortChapterId;
    private String chapterTitle;
    private int chapterIndex;
    private int chapterOrder;
    private long readProgress;
    private long playPosition;
    /**
     * Zero in a new record built by ReadActivity, which never sets it.
     */
    private int isInShelf;

    /**
     * Takes every persisted field in declaration order, id first. A null id leaves the key to be
     * assigned on insert.
     */
    public BookReadRecord(Long id, String bookId, String bookJson, int isAudioBook, long chapterId,
            long shortChapterId, String chapterTitle, int chapterIndex, int chapterOrder,
            long readProgress, long playPosition, int isInShelf) {
        this.id = id;
        this.bookId = bookId;
        this.bookJson = bookJson;
        this.isAudioBook = isAudioBook;
        this.chapterId = chapterId;
        this.shortChapterId = shortChapterId;
        this.chapterTitle = chapterTitle;
        this.chapterIndex = chapterIndex;
        this.chapterOrder = chapterOrder;
        this.readProgress = readProgress;
        this.playPosition = playPosition;
        this.isInShelf = isInShelf;
    }

    /**
     * Leaves every number at zero and every reference null; ReadActivity relies on this for the
     * record it builds.
     */
    public BookReadRecord() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookJson() {
        return bookJson;
    }

    /**
     * The only setter for bookJson; ReadActivity passes it the output of
     * AudioBookConverter.convert.
     */
    public void setBookInfo(String bookInfo) {
        this.bookJson = bookInfo;
    }

    public int getIsAudioBook() {
        return isAudioBook;
    }

    public void setIsAudioBook(int isAudioBook) {
        this.isAudioBook = isAudioBook;
    }

    /**
     * Returns the same field as getIsAudioBook, so setIsAudioBook changes both results.
     */
    public int getType() {
        return isAudioBook;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public long getShortChapterId() {
        return shortChapterId;
    }

    public void setShortChapterId(long shortChapterId) {
        this.shortChapterId = shortChapterId;
    }

    public String getChapterTitle() {
        return chapterTitle;
    }

    public void setChapterTitle(String chapterTitle) {
        this.chapterTitle = chapterTitle;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterOrder() {
        return chapterOrder;
    }

    public void setChapterOrder(int chapterOrder) {
        this.chapterOrder = chapterOrder;
    }

    public long getReadProgress() {
        return readProgress;
    }

    public void setReadProgress(long readProgress) {
        this.readProgress = readProgress;
    }

    public long getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(long playPosition) {
        this.playPosition = playPosition;
    }

    public int getIsInShelf() {
        return isInShelf;
    }

    public void setIsInShelf(int isInShelf) {
        this.isInShelf = isInShelf;
    }
}
