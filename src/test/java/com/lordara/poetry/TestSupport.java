package com.lordara.poetry;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.subject.dao.SubjectDao;

import com.lordara.poetry.bean.SubjectBean;
import com.lordara.poetry.database.AppDataBase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/**
 * Waits under Robolectric's paused main looper, and gives a test the database of a fresh install:
 * Robolectric starts a new App for each test but the app's Room database is one per process.
 */
final class TestSupport {
    /**
     * Static helpers only.
     */
    private TestSupport() {
    }

    /**
     * Runs the main looper's due tasks until the condition holds or five seconds pass.
     */
    static boolean await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 5000;
        while (true) {
            // Tasks posted to the paused main looper run only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > deadline) {
                return false;
            }
            try {
                // The pause gives work on background schedulers time to run between checks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure.
                throw new AssertionError(e);
            }
        }
    }

    static boolean imported() {
        // This is the preference the import sets once it is done.
        return App.insertDataPref.getValue(App.Companion.delegatedProperties[0]);
    }

    /**
     * Waits for this start's import, empties the table and starts the app again with the import
     * preference unset, as a first start would.
     */
    static void freshInstall() {
        // The start's own import must finish first, or it could refill the table after the clear.
        assertTrue(await(TestSupport::imported));
        AppDataBase database = (AppDataBase) App.databaseLazy.getValue();
        // Room rejects database work on the main thread by default, so the clear runs on io and
        // the test blocks until it ends.
        Completable.fromAction(database::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], false);
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(await(TestSupport::imported));
    }

    static List<SubjectBean> rows(int level) {
        SubjectDao dao = (SubjectDao) App.daoLazy.getValue();
        // The query runs off the main thread for the same reason.
        return dao.loadBySubject(level).subscribeOn(Schedulers.io()).blockingGet();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
