/*
 * Opens one greenDAO session over the database with its single DAO, for BookReadRecord. The
 * constructor copies that DAO's config, sets the identity scope type it was asked for, builds the
 * DAO and registers it under the entity class.
 */
package com.obdelia.literature.data.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import entity.BookReadRecord;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bookReadRecordBeanDaoConfig;

    private final BookReadRecordBeanDao bookReadRecordBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so this session's identity scope is its own and not shared with
        // other sessions built from the same config map.
        bookReadRecordBeanDaoConfig = daoConfigMap.get(BookReadRecordBeanDao.class).clone();
        bookReadRecordBeanDaoConfig.initIdentityScope(type);

        bookReadRecordBeanDao = new BookReadRecordBeanDao(bookReadRecordBeanDaoConfig, this);

        // Registering lets the session's generic calls, such as insert, load and delete, find this
        // DAO by the entity's class.
        registerDao(BookReadRecord.class, bookReadRecordBeanDao);
    }

    public BookReadRecordBeanDao getBookReadRecordBeanDao() {
        return bookReadRecordBeanDao;
    }

}
