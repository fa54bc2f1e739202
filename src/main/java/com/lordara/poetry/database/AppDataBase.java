/*
 * Room database base type whose only exposed access point is getDao for subject records.
 */
package com.lordara.poetry.database;

import app.subject.dao.SubjectDao;

import androidx.room.RoomDatabase;

/**
 * desc : AppDataBase, DataBase
 */
public abstract class AppDataBase extends RoomDatabase {

    public abstract SubjectDao getDao();
}
