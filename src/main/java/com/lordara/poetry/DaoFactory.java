package com.lordara.poetry;

import app.subject.dao.SubjectDao;

import com.lordara.poetry.database.AppDataBase;

import i.l.b.a;
import i.l.c.h_2;

/**
 * Forces databaseLazy, so the first call builds the database and needs App.instance set.
 */
public final class DaoFactory extends h_2 implements a<SubjectDao> {
    public static final DaoFactory INSTANCE = new DaoFactory();

    @Override
    public final SubjectDao invoke() {
        return ((AppDataBase) App.databaseLazy.getValue()).getDao();
    }

    public DaoFactory() {
        super(0);
    }
}
