/*
 * Static state shared across the exercise screens: the exam start time, the answered count, one
 * review per exam question and a copy of the exam questions. ExerciseListConsumer appends to
 * reviews and replaces subjects.
 */
package app.exercise;

import com.lordara.poetry.bean.ReviewBean;
import com.lordara.poetry.bean.SubjectBean;

import java.util.ArrayList;
import java.util.List;

public final class ExerciseCache {
    /**
     * 开始考试时间
     */
    public static long startTime;

    /**
     * 已答题数
     */
    public static int answerCount;

    public static final ExerciseCache INSTANCE = null;

    /**
     * 答案列表
     */
    public static final List<ReviewBean> reviews = new ArrayList<>();

    /**
     * 题目数据集
     */
    public static ArrayList<SubjectBean> subjects = new ArrayList<>();
}
