package com.lordara.poetry;

import android.app.Application;
import android.content.Context;

import app.subject.dao.SubjectOpenHelperDelegate;

import com.lordara.poetry.database.AppDataBase;
import com.lordara.poetry.database.AppDataBase_Impl;

import g.q.g_2;
import g.q.i_2;
import g.q.j_2;
import g.q.m;
import g.s.a.c;
import g.s.a.f.d;

import i.l.b.a;
import i.l.c.h_2;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Builds the Room database "poetry.db" by hand; called once through App.databaseLazy.
 */
public final class DatabaseFactory extends h_2 implements a<AppDataBase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public final AppDataBase invoke() {
        // Null until App.onCreate sets it, which makes the null check below throw.
        Application application = App.Companion.getInstance();
        String str = "poetry.db";
        if (str.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        i_2.b_2 journalMode = i_2.b_2.AUTOMATIC;
        i_2.c migrations = new i_2.c();
        if (application == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // The same executor serves both executor slots of the configuration.
        Executor ioExecutor = g.c.a.a.a.d;
        d helperFactory = new d();
        g.q.a configuration = new g.q.a(application, str, helperFactory, migrations, null, false,
                journalMode.resolve(application), ioExecutor, ioExecutor, false,
                true, false, null, null, null);

        // Locate the generated implementation class by name.
        String packageName = AppDataBase.class.getPackage().getName();
        String canonicalName = AppDataBase.class.getCanonicalName();
        boolean emptyPackage = packageName.isEmpty();
        boolean writeAheadLogging = true;
        // A nested class Outer.Inner becomes Outer_Inner_Impl; here it resolves to
        // com.lordara.poetry.database.AppDataBase_Impl.
        String implName = (!emptyPackage ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        try {
            // Reflection needs that class present at runtime with an accessible no-argument
            // constructor; renaming or stripping it fails here.
            created = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(AppDataBase.class.getCanonicalName()).append(". ").append(implName).append(" does not exist")
                    .toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(AppDataBase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(AppDataBase.class.getCanonicalName()).toString());
        }
        i_2 database = (i_2) created;
        AppDataBase_Impl impl = (AppDataBase_Impl) database;
        j_2 openHelperCallback = new j_2(configuration, new SubjectOpenHelperDelegate(impl, 1),
                "e36575d6562610c3e95af97c48aaea98", "1626c225c56597669651e315af28b1f2");
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        c.b_2 helperConfiguration = new c.b_2(context, name, openHelperCallback);
        c openHelper = configuration.a.a(helperConfiguration);
        // Must be set before any database access, which goes through this helper.
        database.c = openHelper;
        if (openHelper instanceof m) {
            ((m) openHelper).f = configuration;
        }
        // AUTOMATIC was resolved per device above; write-ahead logging is on only if that resolved
        // to WRITE_AHEAD_LOGGING.
        if (configuration.g != i_2.b_2.WRITE_AHEAD_LOGGING) {
            writeAheadLogging = false;
        }
        database.c.a(writeAheadLogging);
        database.g_4 = configuration.e;
        database.b = configuration.h;
        new ArrayDeque<>();
        database.e = configuration.f;
        database.f = writeAheadLogging;
        if (configuration.j) {
            g_2 invalidationTracker = database.d;
            Context trackerContext = configuration.b;
            String trackerName = configuration.c;
            new g.q.h_2(trackerContext, trackerName, invalidationTracker, invalidationTracker.d.b);
        }
        return (AppDataBase) database;
    }

    public DatabaseFactory() {
        super(0);
    }
}
