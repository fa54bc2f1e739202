package app.subject.dao;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.lordara.poetry.database.AppDataBase_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SubjectOpenHelperDelegate extends RoomOpenHelper.Delegate {

    /**
     * Receives the onOpen callback once the delegate has run.
     */
    public final AppDataBase_Impl database;

    public SubjectOpenHelperDelegate(AppDataBase_Impl database, int version) {
        // The version goes to the base delegate.
        super(version);
        this.database = database;
    }


    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // ID is the only nullable column, which is what lets inserts bind NULL and have SQLite
        // assign the key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `subject` (`ID` INTEGER PRIMARY KEY AUTOINCREMENT, `question` TEXT NOT NULL, `answer` INTEGER NOT NULL, `item1` TEXT NOT NULL, `item2` TEXT NOT NULL, `item3` TEXT NOT NULL, `item4` TEXT NOT NULL, `explains` TEXT NOT NULL, `url` TEXT NOT NULL, `subject` INTEGER NOT NULL, `isCollect` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps one master row even when run again; the hash
        // string is stored as given.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e36575d6562610c3e95af97c48aaea98')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsSubject = new HashMap<>(11);
        // ID is the only nullable column and sits at primary-key position 1; the other columns are
        // NOT NULL with position 0, meaning not part of the key.
        _columnsSubject.put("ID", new TableInfo.Column("ID", "INTEGER", false, 1, null, 1));
        _columnsSubject.put("question", new TableInfo.Column("question", "TEXT", true, 0, null, 1));
        _columnsSubject.put("answer", new TableInfo.Column("answer", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("item1", new TableInfo.Column("item1", "TEXT", true, 0, null, 1));
        _columnsSubject.put("item2", new TableInfo.Column("item2", "TEXT", true, 0, null, 1));
        _columnsSubject.put("item3", new TableInfo.Column("item3", "TEXT", true, 0, null, 1));
        _columnsSubject.put("item4", new TableInfo.Column("item4", "TEXT", true, 0, null, 1));
        _columnsSubject.put("explains", new TableInfo.Column("explains", "TEXT", true, 0, null, 1));
        _columnsSubject.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsSubject.put("subject", new TableInfo.Column("subject", "INTEGER", true, 0, null, 1));
        _columnsSubject.put("isCollect", new TableInfo.Column("isCollect", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubject = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesSubject = new HashSet<>(0);
        // The expected table has no foreign keys and no indices, so any found in the database
        // makes the comparison fail.
        final TableInfo _infoSubject = new TableInfo("subject", _columnsSubject, _foreignKeysSubject, _indicesSubject);

        // Read the schema the database currently has for the table.
        Cursor columnsCursor = db.query("PRAGMA table_info(`subject`)");
        HashMap<String, TableInfo.Column> existingColumns = new HashMap<>();
        try {
            // A query against a missing table can come back with no columns; existingColumns then
            // stays empty, and validation reports the mismatch.
            if (columnsCursor.getColumnCount() > 0) {
                int nameIndex = columnsCursor.getColumnIndex("name");
                int typeIndex = columnsCursor.getColumnIndex("type");
                int notNullIndex = columnsCursor.getColumnIndex("notnull");
                int pkIndex = columnsCursor.getColumnIndex("pk");
                int defaultValueIndex = columnsCursor.getColumnIndex("dflt_value");
                while (columnsCursor.moveToNext()) {
                    String name = columnsCursor.getString(nameIndex);
                    String type = columnsCursor.getString(typeIndex);
                    // SQLite reports notnull as 1 or 0.
                    boolean notNull = columnsCursor.getInt(notNullIndex) != 0;
                    int primaryKeyPosition = columnsCursor.getInt(pkIndex);
                    // dflt_value is null when the column has no default.
                    String defaultValue = columnsCursor.getString(defaultValueIndex);
                    existingColumns.put(name, new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                }
            }
        } finally {
            columnsCursor.close();
        }

        HashSet<TableInfo.ForeignKey> existingForeignKeys = new HashSet<>();
        Cursor foreignKeyCursor = db.query("PRAGMA foreign_key_list(`subject`)");
        try {
            int idIndex = foreignKeyCursor.getColumnIndex("id");
            int seqIndex = foreignKeyCursor.getColumnIndex("seq");
            int tableIndex = foreignKeyCursor.getColumnIndex("table");
            int onDeleteIndex = foreignKeyCursor.getColumnIndex("on_delete");
            int onUpdateIndex = foreignKeyCursor.getColumnIndex("on_update");
            // Reads every foreign-key row up front and leaves the cursor past its end, which is
            // why the loop below positions it explicitly with moveToPosition.
            List<ForeignKeyColumn> mappings = readForeignKeyColumns(foreignKeyCursor);
            int count = foreignKeyCursor.getCount();
            for (int i = 0; i < count; i++) {
                foreignKeyCursor.moveToPosition(i);
                // A key over several columns has one row per column, with seq 0, 1, and so on.
                // Only the seq 0 row creates the key, gathering its column pairs from the sorted
                // mappings. For example, id 0 with rows (seq 0, a to x) and (seq 1, b to y) yields
                // one key with from [a, b] and to [x, y].
                if (foreignKeyCursor.getInt(seqIndex) != 0) {
                    continue;
                }
                int id = foreignKeyCursor.getInt(idIndex);
                ArrayList<String> fromColumns = new ArrayList<>();
                ArrayList<String> toColumns = new ArrayList<>();
                for (ForeignKeyColumn mapping : mappings) {
                    if (mapping.id == id) {
                        fromColumns.add(mapping.from);
                        toColumns.add(mapping.to);
                    }
                }
                existingForeignKeys.add(new TableInfo.ForeignKey(foreignKeyCursor.getString(tableIndex),
                        foreignKeyCursor.getString(onDeleteIndex), foreignKeyCursor.getString(onUpdateIndex),
                        fromColumns, toColumns));
            }
        } finally {
            foreignKeyCursor.close();
        }

        Cursor indexCursor = db.query("PRAGMA index_list(`subject`)");
        HashSet<TableInfo.Index> existingIndices;
        try {
            int nameIndex = indexCursor.getColumnIndex("name");
            int originIndex = indexCursor.getColumnIndex("origin");
            int uniqueIndex = indexCursor.getColumnIndex("unique");
            if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                existingIndices = null;
            } else {
                existingIndices = new HashSet<>();
                while (indexCursor.moveToNext()) {
                    // Origin "c" marks an index made by CREATE INDEX; indices SQLite creates for
                    // UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(indexCursor.getString(originIndex))) {
                        continue;
                    }
                    // The unique column is 1 for a unique index.
                    TableInfo.Index index = readIndex(db, indexCursor.getString(nameIndex),
                            indexCursor.getInt(uniqueIndex) == 1);
                    if (index == null) {
                        existingIndices = null;
                        break;
                    }
                    existingIndices.add(index);
                }
            }
        } finally {
            indexCursor.close();
        }

        // Columns are compared by name through the maps, so column order in the database does not
        // matter.
        final TableInfo _existingSubject = new TableInfo("subject", existingColumns, existingForeignKeys, existingIndices);
        if (!_infoSubject.equals(_existingSubject)) {
            // The message prints the expected and found descriptions one after the other, so the
            // difference can be read off directly.
            return new RoomOpenHelper.ValidationResult(false, "subject(com.lordara.poetry.bean.SubjectBean).\n"
                    + " Expected:\n" + _infoSubject + "\n"
                    + " Found:\n" + _existingSubject);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Only the subject table is dropped; room_master_table is left as it is.
        db.execSQL("DROP TABLE IF EXISTS `subject`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Called after the base delegate's open handling, so the database sees a schema that has
        // already been created or validated.
        database.onOpen(db);
    }

    /**
     * One row of PRAGMA foreign_key_list: the key's id, its place in the key, and the column pair.
     */
    public static final class ForeignKeyColumn implements Comparable<ForeignKeyColumn> {
        /**
         * Shared by every row of one foreign key; it groups column pairs into keys.
         */
        public final int id;
        /**
         * Position of this column pair within its key, starting at 0.
         */
        public final int sequence;
        public final String from;
        public final String to;

        ForeignKeyColumn(int id, int sequence, String from, String to) {
            this.id = id;
            this.sequence = sequence;
            this.from = from;
            this.to = to;
        }

        @Override
        public int compareTo(ForeignKeyColumn other) {
            // Orders by key id, then by sequence, so (1,0) sorts before (1,1), which sorts before
            // (2,0). Integer.compare avoids the overflow a subtraction could hit.
            return id != other.id ? Integer.compare(id, other.id) : Integer.compare(sequence, other.sequence);
        }
    }

    /**
     * The column pairs of every foreign key in the cursor, ordered by key id and then by sequence.
     */
    static List<ForeignKeyColumn> readForeignKeyColumns(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        ArrayList<ForeignKeyColumn> result = new ArrayList<>();
        // Rewinds to before the first row, so every row is read even if the caller had already
        // moved the cursor.
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            result.add(new ForeignKeyColumn(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        // Sorting puts each key's pairs in sequence order, which fixes the order of the from and
        // to lists built from them.
        Collections.sort(result);
        return result;
    }

    /**
     * The named index with its key columns in order.
     */
    static TableInfo.Index readIndex(SupportSQLiteDatabase db, String name, boolean unique) {
        // The index name is bound as an argument, and ORDER BY seqno returns the columns in key
        // order.
        Cursor cursor = db.query("SELECT cid, name FROM pragma_index_xinfo(?) ORDER BY seqno", new Object[] {name});
        try {
            ArrayList<String> columns = new ArrayList<>();
            while (cursor.moveToNext()) {
                // Negative cids are the rowid and other auxiliary columns, not key columns.
                if (cursor.getInt(0) >= 0) {
                    // Column 1 is the name of the table column the index covers.
                    columns.add(cursor.getString(1));
                }
            }
            // If the query yields no key columns, the index is still returned, with an empty
            // column list.
            return new TableInfo.Index(name, unique, columns);
        } finally {
            // Closed in finally, so the cursor is freed even if building the index throws.
            cursor.close();
        }
    }
}
