/*
 * Room database implementation for the single subject table. createOpenHelper wraps
 * SubjectOpenHelperDelegate in a RoomOpenHelper, and onOpen stores the opened database and starts
 * the invalidation tracker on subject. getDao lazily builds one shared SubjectDaoImpl, and
 * clearAllTables empties subject inside a transaction off the main thread.
 */
package com.lordara.poetry.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.subject.dao.SubjectDao;
import app.subject.dao.SubjectDaoImpl;
import app.subject.dao.SubjectOpenHelperDelegate;

import java.util.HashMap;
import java.util.Set;

/**
 * @desc : AppDataBase_Impl
 */
public final class AppDataBase_Impl extends AppDataBase {

    public volatile SubjectDao _subjectDao;

    @Override
    public SubjectDao getDao() {
        // Double-checked locking: the volatile field lets the fast path skip the lock, and the
        // second null check inside synchronized stops two threads from each creating a DAO.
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

    /**
     * Room's init calls this once: the open helper creates the subject table and checks its schema
     * through SubjectOpenHelperDelegate.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelperCallback = new RoomOpenHelper(configuration, new SubjectOpenHelperDelegate(this, 1),
                "e36575d6562610c3e95af97c48aaea98", "1626c225c56597669651e315af28b1f2");
        Context context = configuration.context;
        String name = configuration.name;
        // A missing context is rejected before the helper configuration is built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Configuration helperConfiguration =
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(openHelperCallback).build();
        return configuration.sqliteOpenHelperFactory.create(helperConfiguration);
    }

    /**
     * Called by SubjectOpenHelperDelegate once the database is open, as Room's generated delegate
     * does.
     */
    public void onOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped, so the tracker watches only the subject table.
        return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "subject");
    }

    @Override
    public void clearAllTables() {
        // Rejects main-thread calls; the DELETE then runs in a transaction so it commits as one
        // unit.
        super.assertNotMainThread();
        runInTransaction(new Runnable() {
            @Override
            public void run() {
                getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `subject`");
            }
        });
    }
}
