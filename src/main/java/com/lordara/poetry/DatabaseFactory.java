/*
 * Lazy initializer behind App.databaseLazy that builds the poetry.db Room database by hand rather
 * than through a builder. It checks the name and context, resolves the journal mode for the device
 * and assembles a DatabaseConfiguration. It then instantiates the generated AppDataBase_Impl by
 * reflection and initializes it with that configuration. It reads App's static Application, so it
 * must run after App.onCreate has stored it.
 */
package com.lordara.poetry;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.lordara.poetry.database.AppDataBase;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.Executor;

public final class DatabaseFactory extends Lambda<AppDataBase> implements Function0<AppDataBase> {
    public static final DatabaseFactory INSTANCE = new DatabaseFactory();

    @Override
    public final AppDataBase invoke() {
        // Null until App.onCreate assigns it, which leads to the IllegalArgumentException below.
        Application application = App.Companion.getInstance();
        String str = "poetry.db";
        // The name is a non-blank constant, so this check always passes.
        if (str.trim().length() == 0) {
            throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
        }
        RoomDatabase.JournalMode journalMode = RoomDatabase.JournalMode.AUTOMATIC;
        // An empty container: no migrations are registered.
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        if (application == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // The same IO thread executor is passed for both executor slots of the configuration.
        Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory helperFactory = new FrameworkSQLiteOpenHelperFactory();
        DatabaseConfiguration configuration = new DatabaseConfiguration(application, str, helperFactory, migrations, null, false,
                resolve(journalMode, application), ioExecutor, ioExecutor, false,
                true, false, null, null, null);

        // Locate the generated implementation class by name.
        String packageName = AppDataBase.class.getPackage().getName();
        String canonicalName = AppDataBase.class.getCanonicalName();
        boolean emptyPackage = packageName.isEmpty();
        // A nested class Outer.Inner becomes Outer_Inner_Impl; here it resolves to
        // com.lordara.poetry.database.AppDataBase_Impl.
        String implName = (!emptyPackage ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object created;
        // newInstance needs an accessible no-argument constructor; a missing class, an
        // inaccessible constructor or a failed construction each become a RuntimeException naming
        // AppDataBase.
        try {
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
        RoomDatabase database = (RoomDatabase) created;
        // Room's init builds the open helper through AppDataBase_Impl.createOpenHelper.
        // AUTOMATIC was resolved per device above; write-ahead logging is on only if that resolved
        // to WRITE_AHEAD_LOGGING.
        database.init(configuration);
        return (AppDataBase) database;
    }

    /**
     * AUTOMATIC turns into write-ahead logging, except on a low-RAM device, where it is TRUNCATE.
     */
    private static RoomDatabase.JournalMode resolve(RoomDatabase.JournalMode mode, Context context) {
        if (mode != RoomDatabase.JournalMode.AUTOMATIC) {
            return mode;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A null ActivityManager also falls back to TRUNCATE.
        return manager != null && !manager.isLowRamDevice()
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
    }

    public DatabaseFactory() {
        super(0);
    }
}
