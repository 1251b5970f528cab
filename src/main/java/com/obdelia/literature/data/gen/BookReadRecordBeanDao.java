/*
 * Maps BookReadRecord objects to rows of BOOK_READ_RECORD_BEAN for greenDAO. Properties names each
 * column with its ordinal, createTable and dropTable manage the table, bindValues writes an
 * entity's fields into an insert or update statement, and readKey and readEntity turn a cursor row
 * back into an id or an entity. All of these share one column order: a property's ordinal is its
 * place in CREATE TABLE and its cursor offset, and its bind index is that ordinal plus one. Adding
 * or moving a column means changing every one of these places together.
 */
package com.obdelia.literature.data.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.BookReadRecord;

/**
 * DAO for table "BOOK_READ_RECORD_BEAN" (written by hand in the shape greenDAO generates).
 */
public class BookReadRecordBeanDao extends AbstractDao<BookReadRecord, Long> {

    public static final String TABLENAME = "BOOK_READ_RECORD_BEAN";

    /**
     * Properties of entity BookReadRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only primary-key property, marked by true, and maps to the column "_id"; the
         * other properties map to upper snake case columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookJson = new Property(2, String.class, "bookJson", false, "BOOK_JSON");
        /**
         * Properties typed int or long map to NOT NULL columns and are always bound; the String
         * ones may be NULL.
         */
        public final static Property IsAudioBook = new Property(3, int.class, "isAudioBook", false, "IS_AUDIO_BOOK");
        public final static Property ChapterId = new Property(4, long.class, "chapterId", false, "CHAPTER_ID");
        public final static Property ShortChapterId = new Property(5, long.class, "shortChapterId", false, "SHORT_CHAPTER_ID");
        public final static Property ChapterTitle = new Property(6, String.class, "chapterTitle", false, "CHAPTER_TITLE");
        public final static Property ChapterIndex = new Property(7, int.class, "chapterIndex", false, "CHAPTER_INDEX");
        public final static Property ChapterOrder = new Property(8, int.class, "chapterOrder", false, "CHAPTER_ORDER");
        public final static Property ReadProgress = new Property(9, long.class, "readProgress", false, "READ_PROGRESS");
        public final static Property PlayPosition = new Property(10, long.class, "playPosition", false, "PLAY_POSITION");
        public final static Property IsInShelf = new Property(11, int.class, "isInShelf", false, "IS_IN_SHELF");
    }

    public BookReadRecordBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, the statement fails if the table is already there.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_READ_RECORD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"BOOK_JSON\" TEXT," + // 2: bookJson
                "\"IS_AUDIO_BOOK\" INTEGER NOT NULL ," + // 3: isAudioBook
                "\"CHAPTER_ID\" INTEGER NOT NULL ," + // 4: chapterId
                "\"SHORT_CHAPTER_ID\" INTEGER NOT NULL ," + // 5: shortChapterId
                "\"CHAPTER_TITLE\" TEXT," + // 6: chapterTitle
                "\"CHAPTER_INDEX\" INTEGER NOT NULL ," + // 7: chapterIndex
                "\"CHAPTER_ORDER\" INTEGER NOT NULL ," + // 8: chapterOrder
                "\"READ_PROGRESS\" INTEGER NOT NULL ," + // 9: readProgress
                "\"PLAY_POSITION\" INTEGER NOT NULL ," + // 10: playPosition
                "\"IS_IN_SHELF\" INTEGER NOT NULL );"); // 11: isInShelf
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_READ_RECORD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookReadRecord entity) {
        // A reused statement still holds the last entity's values, and a null field below is
        // skipped rather than bound, so the bindings are cleared first; after clearing, any
        // skipped parameter goes in as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id is left unbound, so the AUTOINCREMENT key lets SQLite choose the row id on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookJson = entity.getBookJson();
        if (bookJson != null) {
            stmt.bindString(3, bookJson);
        }
        // Bind indexes are one more than the property ordinals, since SQLite counts parameters
        // from 1: IsAudioBook, ordinal 3, goes to index 4.
        stmt.bindLong(4, entity.getIsAudioBook());
        stmt.bindLong(5, entity.getChapterId());
        stmt.bindLong(6, entity.getShortChapterId());

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(7, chapterTitle);
        }
        stmt.bindLong(8, entity.getChapterIndex());
        stmt.bindLong(9, entity.getChapterOrder());
        stmt.bindLong(10, entity.getReadProgress());
        stmt.bindLong(11, entity.getPlayPosition());
        stmt.bindLong(12, entity.getIsInShelf());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookReadRecord entity) {
        // Makes the same bindings as the DatabaseStatement form, but for a raw Android
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }

        String bookJson = entity.getBookJson();
        if (bookJson != null) {
            stmt.bindString(3, bookJson);
        }
        stmt.bindLong(4, entity.getIsAudioBook());
        stmt.bindLong(5, entity.getChapterId());
        stmt.bindLong(6, entity.getShortChapterId());

        String chapterTitle = entity.getChapterTitle();
        if (chapterTitle != null) {
            stmt.bindString(7, chapterTitle);
        }
        stmt.bindLong(8, entity.getChapterIndex());
        stmt.bindLong(9, entity.getChapterOrder());
        stmt.bindLong(10, entity.getReadProgress());
        stmt.bindLong(11, entity.getPlayPosition());
        stmt.bindLong(12, entity.getIsInShelf());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor row, so the same code can read
        // rows whose columns come after others; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BookReadRecord readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor in column order; the id and String columns
        // are checked for NULL, while the NOT NULL number columns are read directly.
        BookReadRecord entity = new BookReadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bookJson
            cursor.getInt(offset + 3), // isAudioBook
            cursor.getLong(offset + 4), // chapterId
            cursor.getLong(offset + 5), // shortChapterId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // chapterTitle
            cursor.getInt(offset + 7), // chapterIndex
            cursor.getInt(offset + 8), // chapterOrder
            cursor.getLong(offset + 9), // readProgress
            cursor.getLong(offset + 10), // playPosition
            cursor.getInt(offset + 11) // isInShelf
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookReadRecord entity, int offset) {
        // Fills an existing entity instead of making a new one, using the same offsets as the
        // constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Column 2, BOOK_JSON, is stored through setBookInfo.
        entity.setBookInfo(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsAudioBook(cursor.getInt(offset + 3));
        entity.setChapterId(cursor.getLong(offset + 4));
        entity.setShortChapterId(cursor.getLong(offset + 5));
        entity.setChapterTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setChapterIndex(cursor.getInt(offset + 7));
        entity.setChapterOrder(cursor.getInt(offset + 8));
        entity.setReadProgress(cursor.getLong(offset + 9));
        entity.setPlayPosition(cursor.getLong(offset + 10));
        entity.setIsInShelf(cursor.getInt(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(BookReadRecord entity, long rowId) {
        // After an insert, the new SQLite row id becomes the entity's id, so a later save of the
        // same object updates that row instead of inserting another.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BookReadRecord entity) {
        // Returns null for a null entity instead of failing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookReadRecord entity) {
        // An entity without an id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO write the generated key back into the entity after insert, through
        // updateKeyAfterInsert.
        return true;
    }

}
