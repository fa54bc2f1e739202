/*
 * Turns an elapsed count into what is left of the activity's timeLimit. For example, a limit of
 * 600 and a count of 120 give 480, and past the limit the result goes negative.
 */
package app.exercise;

import com.lordara.poetry.ExerciseActivity;

import io.reactivex.functions.Function;

public final class ExamTimeRemainingMapper implements Function<Long, Long> {
    public final ExerciseActivity activity;

    @Override
    public Long apply(Long it) {
        return activity.timeLimit - it;
    }

    public ExamTimeRemainingMapper(ExerciseActivity activity) {
        this.activity = activity;
    }
}
