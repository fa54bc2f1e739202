package app.subject.dao;

import android.database.Cursor;

import com.lordara.poetry.bean.SubjectBean;

import g.b.k.q;
import g.q.d;
import g.q.i_2;
import g.q.k;
import g.q.l;
import g.s.a.f.f_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubjectDaoImpl implements SubjectDao {
    public final i_2 database;
    public final d<SubjectBean> insertionAdapter;

    public SubjectDaoImpl(i_2 database) {
        this.database = database;
        this.insertionAdapter = new d<SubjectBean>(database) {
            public String b() {
                // ABORT means a duplicate ID fails the statement instead of replacing the row.
                return "INSERT OR ABORT INTO `subject` (`ID`,`question`,`answer`,`item1`,`item2`,`item3`,`item4`,`explains`,`url`,`subject`,`isCollect`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void a(f_2 stmt, SubjectBean value) {
                // A null ID is bound as NULL so the database assigns the next AUTOINCREMENT key.
                if (value.getID() == null) {
                    stmt.b.bindNull(1);
                } else {
                    stmt.b.bindLong(1, value.getID());
                }

                // Binding NULL into a NOT NULL column makes the insert fail, so every text field
                // must be non-null.
                if (value.getQuestion() == null) {
                    stmt.b.bindNull(2);
                } else {
                    stmt.b.bindString(2, value.getQuestion());
                }

                stmt.b.bindLong(3, (long)value.getAnswer());
                if (value.getItem1() == null) {
                    stmt.b.bindNull(4);
                } else {
                    stmt.b.bindString(4, value.getItem1());
                }

                if (value.getItem2() == null) {
                    stmt.b.bindNull(5);
                } else {
                    stmt.b.bindString(5, value.getItem2());
                }

                if (value.getItem3() == null) {
                    stmt.b.bindNull(6);
                } else {
                    stmt.b.bindString(6, value.getItem3());
                }

                if (value.getItem4() == null) {
                    stmt.b.bindNull(7);
                } else {
                    stmt.b.bindString(7, value.getItem4());
                }

                if (value.getExplains() == null) {
                    stmt.b.bindNull(8);
                } else {
                    stmt.b.bindString(8, value.getExplains());
                }

                if (value.getUrl() == null) {
                    stmt.b.bindNull(9);
                } else {
                    stmt.b.bindString(9, value.getUrl());
                }

                stmt.b.bindLong(10, (long)value.getSubject());
                // The boolean is stored as 1 or 0 because SQLite has no boolean type.
                stmt.b.bindLong(11, (long)(value.isCollect() ? 1 : 0));
            }
        };
        // The update adapter is created but never kept.
        new g.q.c<SubjectBean>(database) {
            @Override
            public String b() {
                return "UPDATE OR ABORT `subject` SET `ID` = ?,`question` = ?,`answer` = ?,`item1` = ?,`item2` = ?,`item3` = ?,`item4` = ?,`explains` = ?,`url` = ?,`subject` = ?,`isCollect` = ? WHERE `ID` = ?";
            }
        };
    }

    public h.a.a insert(final List<SubjectBean> subjects) {
        Callable<Void> callable = new Callable<Void>() {
            public Void call() throws Exception {
                i_2 roomDatabase = SubjectDaoImpl.this.database;
                // Runs the database check before any write.
                roomDatabase.a();
                g.s.a.b_2 writableDb = roomDatabase.c.a();
                // The writable handle is passed to d.b before the transaction begins.
                roomDatabase.d.b(writableDb);
                ((g.s.a.f.a) writableDb).b.beginTransaction();

                Void result;
                try {
                    SubjectDaoImpl.this.insertionAdapter.a(subjects);
                    ((g.s.a.f.a)SubjectDaoImpl.this.database.c.a()).b.setTransactionSuccessful();
                    result = null;
                } finally {
                    // Always ends the transaction, which commits or rolls back depending on
                    // whether it was marked successful.
                    SubjectDaoImpl.this.database.c();
                }

                return result;
            }
        };
        // The work is deferred: nothing is written until the returned object is subscribed.
        h.a.q.b.b_2.a(callable, "callable is null");
        return new h.a.q.e.a.a(callable);
    }

    public h.a.i_2<List<SubjectBean>> loadBySubject(int subName) {
        // The query has one bind argument, numbered from 1.
        final k _statement = k.a("SELECT * FROM subject where subject = ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long)subName);
        l source = new l(new Callable<List<SubjectBean>>() {
            public List<SubjectBean> call() throws Exception {
                Cursor _cursor = database.a(_statement, null);

                ArrayList rows;
                try {
                    int _cursorIndexOfID = q.a(_cursor,"ID");
                    int _cursorIndexOfQuestion = q.a(_cursor,"question");
                    int _cursorIndexOfAnswer = q.a(_cursor,"answer");
                    int _cursorIndexOfItem1 = q.a(_cursor,"item1");
                    int _cursorIndexOfItem2 = q.a(_cursor,"item2");
                    int _cursorIndexOfItem3 = q.a(_cursor,"item3");
                    int _cursorIndexOfItem4 = q.a(_cursor,"item4");
                    int _cursorIndexOfExplains = q.a(_cursor,"explains");
                    int _cursorIndexOfUrl = q.a(_cursor,"url");
                    int _cursorIndexOfSubject = q.a(_cursor,"subject");
                    int _cursorIndexOfIsCollect = q.a(_cursor,"isCollect");
                    // The list is sized to the cursor's row count, so the same number of rows are
                    // added below.
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        Long _tmpID;
                        // ID is read as null only when the stored value is NULL; getLong would
                        // return 0 instead.
                        if (_cursor.isNull(_cursorIndexOfID)) {
                            _tmpID = null;
                        } else {
                            _tmpID = _cursor.getLong(_cursorIndexOfID);
                        }

                        String _tmpQuestion;
                        _tmpQuestion = _cursor.getString(_cursorIndexOfQuestion);
                        int _tmpAnswer;
                        _tmpAnswer = _cursor.getInt(_cursorIndexOfAnswer);
                        String _tmpItem1;
                        _tmpItem1 = _cursor.getString(_cursorIndexOfItem1);
                        String _tmpItem2;
                        _tmpItem2 = _cursor.getString(_cursorIndexOfItem2);
                        String _tmpItem3;
                        _tmpItem3 = _cursor.getString(_cursorIndexOfItem3);
                        String _tmpItem4;
                        _tmpItem4 = _cursor.getString(_cursorIndexOfItem4);
                        String _tmpExplains;
                        _tmpExplains = _cursor.getString(_cursorIndexOfExplains);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        int _tmpSubject;
                        _tmpSubject = _cursor.getInt(_cursorIndexOfSubject);
                        boolean _tmpIsCollect;
                        boolean collected;
                        // Any nonzero stored value counts as collected.
                        if (0 != _cursor.getInt(_cursorIndexOfIsCollect)) {
                            collected = true;
                        } else {
                            collected = false;
                        }
                        _tmpIsCollect = collected;

                        _result.add(new SubjectBean(_tmpID, _tmpQuestion, _tmpAnswer, _tmpItem1, _tmpItem2, _tmpItem3, _tmpItem4, _tmpExplains, _tmpUrl, _tmpSubject, _tmpIsCollect));
                    }

                    rows = _result;
                } finally {
                    // The cursor is closed even if building a row throws.
                    _cursor.close();
                }

                return rows;
            }

            // The prepared statement is released only when this callable is finalized, not after
            // each query, so the query can run again on each subscription.
            public void finalize() {
                _statement.b();
            }
        });
        h.a.q.b.b_2.a(source, "source is null");
        return new h.a.q.e.c.a<>(source);
    }
}
