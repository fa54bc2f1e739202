/*
 * An Rx action that, when run, hands its activity to ExerciseActivity.finishAndShowResult.
 */
package app.exercise;

import com.lordara.poetry.ExerciseActivity;

import io.reactivex.functions.Action;

public final class ExerciseFinishAction implements Action {
    public final ExerciseActivity activity;

    public ExerciseFinishAction(ExerciseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ExerciseActivity.finishAndShowResult(activity);
    }
}
