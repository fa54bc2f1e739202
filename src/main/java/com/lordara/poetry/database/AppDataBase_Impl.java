package com.lordara.poetry.database;

import app.subject.dao.SubjectDao;
import app.subject.dao.SubjectDaoImpl;

/**
 * @desc : AppDataBase_Impl
 */
public final class AppDataBase_Impl extends AppDataBase {

    public volatile SubjectDao _subjectDao;

    @Override
    public SubjectDao getDao() {
        // Double-checked lazy creation: the volatile field allows a lock-free read once set, and
        // the second check under the lock stops two threads from each building a dao.
        if (this._subjectDao != null) {
            return this._subjectDao;
        } else {
            synchronized (this) {
                if (this._subjectDao == null) {
                    this._subjectDao = new SubjectDaoImpl(this);
                }
                return this._subjectDao;
            }
        }
    }

}
