/*
 * Lazy initializer behind App.daoLazy: invoking it forces App.databaseLazy, which builds the Room
 * database on first use, and returns that database's SubjectDao.
 */
package com.lordara.poetry;

import app.subject.dao.SubjectDao;

import com.lordara.poetry.database.AppDataBase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DaoFactory extends Lambda<SubjectDao> implements Function0<SubjectDao> {
    public static final DaoFactory INSTANCE = new DaoFactory();

    @Override
    public final SubjectDao invoke() {
        return ((AppDataBase) App.databaseLazy.getValue()).getDao();
    }

    public DaoFactory() {
        super(0);
    }
}
