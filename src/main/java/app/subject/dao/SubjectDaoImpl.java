/*
 * Implements subject-table access on Room with RxJava. The constructor builds an insert adapter
 * that binds each SubjectBean's eleven fields to an INSERT statement. insert wraps one
 * transactional batch use of that adapter in a Completable. loadBySubject binds the subject number
 * into a pooled query and maps each matching cursor row back into a SubjectBean inside a Single.
 * Both methods return deferred work: the write or query runs only when the returned Completable or
 * Single is subscribed, each time against the shared RoomDatabase.
 */
package app.subject.dao;

import android.database.Cursor;

import com.lordara.poetry.bean.SubjectBean;

import g.b.k.q;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableFromCallable;
import io.reactivex.internal.operators.single.SingleFromCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SubjectDaoImpl implements SubjectDao {
    /**
     * Shared by both methods; supplies the transaction calls for insert and the query call for
     * loadBySubject.
     */
    public final RoomDatabase database;
    /**
     * The only adapter kept; insert sends every list element through it.
     */
    public final EntityInsertionAdapter<SubjectBean> insertionAdapter;

    public SubjectDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<SubjectBean>(database) {
            public String createQuery() {
                return "INSERT OR ABORT INTO `subject` (`ID`,`question`,`answer`,`item1`,`item2`,`item3`,`item4`,`explains`,`url`,`subject`,`isCollect`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Placeholders are 1-based and follow the column order of the INSERT text, so a column
            // added there needs a matching bind at the same position here.
            public void bind(SupportSQLiteStatement stmt, SubjectBean value) {
                // A null ID is bound as NULL so the AUTOINCREMENT primary key assigns the next row
                // id; a set ID is written as given and fails under OR ABORT if it already exists.
                if (value.getID() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getID());
                }

                if (value.getQuestion() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getQuestion());
                }

                // answer and subject are primitive ints and are always bound; only object-typed
                // fields need the null branches.
                stmt.bindLong(3, (long)value.getAnswer());
                if (value.getItem1() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getItem1());
                }

                if (value.getItem2() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getItem2());
                }

                if (value.getItem3() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getItem3());
                }

                if (value.getItem4() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getItem4());
                }

                if (value.getExplains() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExplains());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getUrl());
                }

                stmt.bindLong(10, (long)value.getSubject());
                // The boolean is stored as 1 or 0; loadBySubject reads any non-zero value back as
                // true.
                stmt.bindLong(11, (long)(value.isCollect() ? 1 : 0));
            }
        };
        // The update adapter is created but never kept.
        new EntityDeletionOrUpdateAdapter<SubjectBean>(database) {
            @Override
            public String createQuery() {
                // Twelve placeholders: the first eleven set the columns, and the last selects the
                // row by ID.
                return "UPDATE OR ABORT `subject` SET `ID` = ?,`question` = ?,`answer` = ?,`item1` = ?,`item2` = ?,`item3` = ?,`item4` = ?,`explains` = ?,`url` = ?,`subject` = ?,`isCollect` = ? WHERE `ID` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SubjectBean value) {
                // The array repeats getID() as its twelfth element to fill the WHERE placeholder;
                // the elements are bound in array order starting at index 1.
                SimpleSQLiteQuery.bind(stmt, new Object[] {value.getID(), value.getQuestion(), value.getAnswer(),
                        value.getItem1(), value.getItem2(), value.getItem3(), value.getItem4(), value.getExplains(),
                        value.getUrl(), value.getSubject(), value.isCollect(), value.getID()});
            }
        };
    }

    public Completable insert(final List<SubjectBean> subjects) {
        Callable<Void> callable = new Callable<Void>() {
            // Runs once per subscription, so subscribing twice inserts the list twice.
            public Void call() throws Exception {
                RoomDatabase roomDatabase = SubjectDaoImpl.this.database;
                roomDatabase.beginTransaction();

                Void result;
                try {
                    // The whole list goes through one transaction: an empty list commits nothing,
                    // and if any row aborts, the exception skips setTransactionSuccessful and
                    // leaves this call as an error of the Completable.
                    SubjectDaoImpl.this.insertionAdapter.insert(subjects);
                    SubjectDaoImpl.this.database.setTransactionSuccessful();
                    result = null;
                } finally {
                    // In finally so the transaction is always closed; without the success mark it
                    // is rolled back, so earlier rows of the same list are not kept.
                    SubjectDaoImpl.this.database.endTransaction();
                }

                return result;
            }
        };
        ObjectHelper.requireNonNull(callable, "callable is null");
        return new CompletableFromCallable(callable);
    }

    public Single<List<SubjectBean>> loadBySubject(int subName) {
        // The statement is taken from Room's pool and bound now, at call time, not at
        // subscription; every subscription of the returned Single reuses this one bound query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM subject where subject = ?", 1);
        int _argIndex = 1;
        // Index 1 is the single '?' in the WHERE clause; for example subName 3 selects rows whose
        // subject column is 3.
        _statement.bindLong(_argIndex, (long)subName);
        Callable<List<SubjectBean>> source = new Callable<List<SubjectBean>>() {
            public List<SubjectBean> call() throws Exception {
                Cursor _cursor = database.query(_statement, null);

                ArrayList rows;
                try {
                    // The eleven lookups run once per query, before the row loop, and their
                    // results are reused for every row.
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
                    // Presized to the number of matching rows; with no match the list stays empty
                    // and the Single succeeds with it rather than failing.
                    ArrayList _result = new ArrayList(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        Long _tmpID;
                        // ID is the only column read with a null check, since the table declares
                        // every other column NOT NULL.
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
                        // Any non-zero value counts as collected: 1 gives true, 0 gives false.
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
                    // Closing in finally frees the cursor even when reading a row throws.
                    _cursor.close();
                }

                return rows;
            }

            // The pooled statement goes back to the pool only when this callable is garbage
            // collected, not after each query, because later subscriptions still need it.
            public void finalize() {
                _statement.release();
            }
        };
        ObjectHelper.requireNonNull(source, "source is null");
        return new SingleFromCallable<>(source);
    }
}
