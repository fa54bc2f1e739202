package app.subject.dao;

import android.database.Cursor;

import com.lordara.poetry.database.AppDataBase_Impl;

import g.q.j_2;
import g.q.p.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Creates the subject table and checks at open time that the on-disk schema still matches the
 * columns declared here.
 */
public class SubjectOpenHelperDelegate extends j_2.a {

    public final AppDataBase_Impl database;

    public SubjectOpenHelperDelegate(AppDataBase_Impl database, int version) {
        super(version);
        this.database = database;
    }


    @Override
    public void a(g.s.a.b_2 db) {
        ((g.s.a.f.a) db).b.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `question` TEXT NOT NULL, `answer` INTEGER NOT NULL, `item1` TEXT NOT NULL, `item2` TEXT NOT NULL, `item3` TEXT NOT NULL, `item4` TEXT NOT NULL, `explains` TEXT NOT NULL, `url` TEXT NOT NULL, `subject` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL)");
        g.s.a.f.a frameworkDb = (g.s.a.f.a) db;
        frameworkDb.b.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash must match the one the schema check compares against; changing any
        // column without changing this hash leaves the two out of step.
        frameworkDb.b.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36575d6562610c3e95af97c48aaea98')");
    }

    @Override
    public j_2.b_2 b(g.s.a.b_2 db) {
        // Expected schema: ID is the only primary key column (position 1) and may be null, so
        // AUTOINCREMENT assigns it; every other column is NOT NULL with no default.
        final HashMap<String, c.a> _columnsSubject = new HashMap<>(11);
        _columnsSubject.put("ID", new c.a("ID", "INTEGER", false, 1, null, 1));
        _columnsSubject.put("question", new c.a("question", "TEXT", true, 0, null, 1));
        _columnsSubject.put("answer", new c.a("answer", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("item1", new c.a("item1", "TEXT", true, 0, null, 1));
        _columnsSubject.put("item2", new c.a("item2", "TEXT", true, 0, null, 1));
        _columnsSubject.put("item3", new c.a("item3", "TEXT", true, 0, null, 1));
        _columnsSubject.put("item4", new c.a("item4", "TEXT", true, 0, null, 1));
        _columnsSubject.put("explains", new c.a("explains", "TEXT", true, 0, null, 1));
        _columnsSubject.put("url", new c.a("url", "TEXT", true, 0, null, 1));
        _columnsSubject.put("subject", new c.a("subject", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("isCollect", new c.a("isCollect", "INTEGER", true, 0, null, 1));
        final HashSet<c.b_2> _foreignKeysSubject = new HashSet<>(0);
        final HashSet<c.d> _indicesSubject = new HashSet<>(0);
        final c _infoSubject = new c("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);

        // Read the schema the database currently has for the table.
        g.s.a.f.a frameworkDb = (g.s.a.f.a) db;
        Cursor columnsCursor = frameworkDb.a("PRAGMA table_info(`subject`)");
        HashMap<String, c.a> existingColumns = new HashMap<>();
        try {
            // A table that does not exist yields no columns, so the found map stays empty and the
            // comparison below fails.
            if (columnsCursor.getColumnCount() > 0) {
                int nameIndex = columnsCursor.getColumnIndex("name");
                int typeIndex = columnsCursor.getColumnIndex("type");
                int notNullIndex = columnsCursor.getColumnIndex("notnull");
                int pkIndex = columnsCursor.getColumnIndex("pk");
                int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    String name = columnsCursor.getString(nameIndex);
                    String type = columnsCursor.getString(typeIndex);
                    boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                    String defaultValue = columnsCursor.getString(defaultValueIndex);
                    // Column entries read from disk are tagged 2, while the expected ones above
                    // are tagged 1.
                    existingColumns.put(name, new c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        HashSet<c.b_2> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = frameworkDb.a("PRAGMA foreign_key_list(`subject`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // Column mappings are read once for the whole cursor, and each key's from and to
            // columns are then gathered by matching its id.
            List<c.c_2> mappings = c.a(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeyCursor.moveToPosition(i);
                // A multi-column foreign key appears as several rows sharing one id; only the seq
                // 0 row creates the entry so each key is added once.
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (c.c_2 mapping : mappings) {
                    if (mapping.b == id) {
                        fromColumns.add(mapping.d);
                        toColumns.add(mapping.e);
                    }
                }
                existingForeignKeys.add(new c.b_2(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        Cursor indexCursor = frameworkDb.a("PRAGMA index_list(`subject`)");
        HashSet<c.d> existingIndices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                existingIndices = null;
            } else {
                existingIndices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Only indices created with CREATE INDEX (origin "c") are compared; indices
                    // made implicitly for keys or UNIQUE constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    c.d index = c.a(frameworkDb, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        // One unreadable index makes the whole set null instead of leaving it
                        // partly filled.
                        existingIndices = null;
                        break;
                    }
                    existingIndices.add(index);
                }
            }
        } finally {
            indexCursor.close();
        }

        final c _existingSubject = new c("subject", existingColumns, existingForeignKeys, existingIndices);
        // Any difference in columns, foreign keys or indices reports failure with both schemas in
        // the message.
        if (!_infoSubject.equals(_existingSubject)) {
            return new j_2.b_2(false, "subject(com.lordara.poetry.bean.SubjectBean).\n"
                    + " Expected:\n" + _infoSubject + "\n"
                    + " Found:\n" + _existingSubject);
        }
        return new j_2.b_2(true, null);
    }
}
