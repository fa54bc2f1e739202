package app.subject.dao;

import com.lordara.poetry.bean.SubjectBean;

import h.a.i_2;

import java.util.List;

public interface SubjectDao {

    /**
     * Emits the rows whose subject column equals the given value.
     */
    i_2<List<SubjectBean>> loadBySubject(int subject);

    /**
     * Inserts all given rows inside one transaction when the returned work runs.
     */
    h.a.a insert(List<SubjectBean> subjects);
}
