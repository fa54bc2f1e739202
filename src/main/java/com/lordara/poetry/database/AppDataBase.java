package com.lordara.poetry.database;

import app.subject.dao.SubjectDao;

import g.q.i_2;

/**
 * desc : AppDataBase, DataBase
 */
public abstract class AppDataBase extends i_2 {

    /**
     * Returns the data access object for subjects.
     */
    public abstract SubjectDao getDao();
}
