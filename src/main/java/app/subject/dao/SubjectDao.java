/*
 * Reactive access to subject rows: a deferred load of every row with a given subject number, and a
 * batch insert of beans.
 */
package app.subject.dao;

import com.lordara.poetry.bean.SubjectBean;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface SubjectDao {

    Single<List<SubjectBean>> loadBySubject(int subject);

    Completable insert(List<SubjectBean> subjects);
}
