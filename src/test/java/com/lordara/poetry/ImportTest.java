/*
 * Robolectric tests for three things: the app's first-start import of question rows from JSON
 * assets into its Room database, the schema check done by SubjectOpenHelperDelegate, and the
 * refresh defaults registered on SmartRefreshLayout. Each import test first calls
 * TestSupport.freshInstall, which leaves an empty table refilled by one completed import. Rows are
 * then read one level at a time through TestSupport.rows. The preference at
 * App.Companion.delegatedProperties[0] is shared across starts: the tests set it to false before
 * each onCreate that should import. withAssets builds an App whose only asset is one generated
 * file, so onCreate can be fed a single odd asset.
 */
package com.lordara.poetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.exercise.LoadingViewFactory;
import app.exercise.PlaceholderViewFactory;
import app.exercise.UpdateTimeHeaderFactory;
import app.exercise.format.UpdateTimeFormat;
import app.subject.dao.SubjectOpenHelperDelegate;

import com.google.gson.JsonSyntaxException;
import com.lordara.poetry.bean.SubjectBean;
import com.lordara.poetry.database.AppDataBase_Impl;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImportTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void firstStartImportsTheKeptRowsAndALaterStartImportsNothing() {
        // The table is emptied and refilled by exactly one import, so the counts and order below
        // come from that import alone.
        TestSupport.freshInstall();
        List<SubjectBean> level1 = TestSupport.rows(1);
        // Dropped: the question with 动画 and the answer above 4; the answer of 0 is kept.
        assertEquals(Arrays.asList("机动车在道路上行驶时，驾驶人应当携带哪种证件？", "这个标志是何含义？",
                "驾驶机动车遇到前方道路拥堵时，可以借对向车道超车。", "夜间会车时，应当在距对向来车多远改用近光灯？",
                "没有标准答案的示例题"), questions(level1));
        // The second kept row is the sign question, and it carries every field the import fills:
        // answer, an option, the explanation, an asset URL and the level.
        SubjectBean sign = level1.get(1);
        assertEquals(1, sign.getAnswer());
        assertEquals("减速让行", sign.getItem2());
        assertEquals("红色八角形标志表示停车让行。", sign.getExplains());
        assertEquals("file:///android_asset/sign_stop.png", sign.getUrl());
        assertEquals(1, sign.getSubject());
        // A row without an image gets an empty url rather than null.
        assertEquals("", level1.get(0).getUrl());
        // Level 4 loses the row whose four options are empty; its rows take 4 from subject4.json.
        List<SubjectBean> level4 = TestSupport.rows(4);
        assertEquals(3, level4.size());
        assertEquals(4, level4.get(0).getSubject());

        // A second start with the flag still set from freshInstall must not import again, so the
        // counts stay at 5 and 3 instead of doubling.
        RuntimeEnvironment.getApplication().onCreate();
        // The condition never holds, so the main looper runs for the full five seconds, giving any
        // work queued by that start time to finish before the rows are counted.
        TestSupport.await(() -> false);
        assertEquals(5, TestSupport.rows(1).size());
        assertEquals(3, TestSupport.rows(4).size());
    }

    @Test
    public void anEmptyAssetYieldsNoRowsWhileTrailingTextOrANameWithoutALevelFails() throws Exception {
        TestSupport.freshInstall();
        // Clearing the flag lets the next onCreate import again, this time from an App whose only
        // asset is an empty subject1.json.
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], false);
        withAssets("subject1.json", "").onCreate();
        // The flag turns true again, so the empty asset was handled without an error.
        assertTrue(TestSupport.await(TestSupport::imported));
        // Only the rows of the fresh install's own import are there.
        assertEquals(5, TestSupport.rows(1).size());

        // The flag is cleared again so that each of the two Apps below reaches the import step.
        App.insertDataPref.setValue(App.Companion.delegatedProperties[0], false);
        App trailing = withAssets("subject1.json", "[] x");
        // Text after the closing bracket makes Gson's parse fail, and the JsonSyntaxException
        // comes straight out of onCreate.
        assertThrows(JsonSyntaxException.class, trailing::onCreate);
        App notADigit = withAssets("subjectX.json", "[{\"question\":\"q\",\"answer\":1,\"item1\":\"a\"}]");
        // Here the part of the name where a level number is read is "X", so the level parse
        // throws.
        assertThrows(NumberFormatException.class, notADigit::onCreate);
    }

    @Test
    public void schemaCheckPassesOnItsOwnTableAndReportsADifferentOne() {
        // The app's own database, cast to the generated class the delegate takes.
        AppDataBase_Impl database = (AppDataBase_Impl) App.databaseLazy.getValue();
        SubjectOpenHelperDelegate delegate = new SubjectOpenHelperDelegate(database, 1);
        // Checked against the app's own database, the delegate finds the tables it expects.
        assertTrue(delegate.onValidateSchema(database.getOpenHelper().getWritableDatabase()).isValid);

        // A separate database whose subject table differs from the expected one by an index, a
        // two-column foreign key and a one-column foreign key.
        SupportSQLiteOpenHelper other = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE level (id INTEGER PRIMARY KEY)");
                                db.execSQL("CREATE TABLE subject (ID INTEGER PRIMARY KEY, question TEXT, "
                                        + "level INTEGER REFERENCES level(id), FOREIGN KEY(question, level) REFERENCES level(id, id))");
                                db.execSQL("CREATE INDEX subject_level ON subject(level, question)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        RoomOpenHelper.ValidationResult result = delegate.onValidateSchema(other.getWritableDatabase());
        assertFalse(result.isValid);
        // The message holds an expected part and a found part, so cutting it at "Found:" makes the
        // checks below match only what this database has.
        String found = result.expectedFoundMsg.substring(result.expectedFoundMsg.indexOf("Found:"));
        assertTrue(found, found.contains("name='subject_level', unique=false, columns=[level, question]"));
        assertTrue(found, found.contains("columnNames=[question, level], referenceColumnNames=[id, id]"));
        assertTrue(found, found.contains("columnNames=[level], referenceColumnNames=[id]"));
        // The extra helper is not owned by Room, so the test closes it itself.
        other.close();
    }

    @Test
    public void refreshDefaultsAreRegisteredAndTheHeaderTimeFillsThePattern() throws Exception {
        // Reads private statics of SmartRefreshLayout by reflection; each must hold the singleton
        // factory the app registered.
        assertSame(LoadingViewFactory.INSTANCE, staticField("sRefreshInitializer"));
        assertSame(UpdateTimeHeaderFactory.INSTANCE, staticField("sHeaderCreator"));
        assertSame(PlaceholderViewFactory.INSTANCE, staticField("sFooterCreator"));
        UpdateTimeFormat format = new UpdateTimeFormat("更新于 %s");
        // A fixed instant keeps the check independent of when the test runs.
        Date time = new Date(1_700_000_000_000L);
        String text = format.format(time);
        // The text keeps only month, day, hour and minute.
        assertTrue(text, text.matches("更新于 \\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Compared through timeFormat rather than as Date values, because text without a year or
        // seconds cannot parse back to the same instant.
        assertEquals(format.timeFormat.format(time), format.timeFormat.format(format.parse(text)));
    }

    /**
     * getDeclaredField finds only fields declared on SmartRefreshLayout itself, setAccessible
     * opens private ones, and get(null) reads a static value.
     */
    private static Object staticField(String name) throws Exception {
        Field field = SmartRefreshLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    /**
     * Keeps the rows' order so the list can be compared with an expected sequence.
     */
    private static List<String> questions(List<SubjectBean> rows) {
        List<String> result = new ArrayList<>();
        for (SubjectBean row : rows) {
            result.add(row.getQuestion());
        }
        return result;
    }

    /**
     * A new App whose assets are the one given file, with the rest of its context the test's.
     */
    private App withAssets(String name, String text) throws Exception {
        // The TemporaryFolder rule deletes this file after the test.
        File apk = folder.newFile();
        // A zip with a single entry under assets/, the layout AssetManager reads from an APK path.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/" + name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        // The no-argument constructor and addAssetPath are reached by reflection; the new manager
        // sees only the zip written above.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // The App is not started here. Its base context is attached through the protected
        // attachBaseContext, and the caller runs onCreate.
        App app = new App();
        Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
        attach.setAccessible(true);
        // Every call goes to the test's application except getAssets, which returns the one-file
        // manager.
        attach.invoke(app, new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
        return app;
    }
}
