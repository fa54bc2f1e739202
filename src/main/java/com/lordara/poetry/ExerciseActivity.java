package com.lordara.poetry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseActivity;
import app.exercise.CountdownTextConsumer;
import app.exercise.ExamTimeRemainingMapper;
import app.exercise.ExerciseCache;
import app.exercise.ExerciseFinishAction;
import app.exercise.ExerciseListConsumer;
import app.exercise.SubjectPagerAdapter;
import app.exercise.ViewIds;
import app.subject.dao.SubjectDao;

import com.jkztapp.zy.R;
import com.lordara.poetry.bean.SubjectBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Pages through one level's questions, in stored order or shuffled, or as a timed mock exam that
 * ends on the result screen.
 */
public final class ExerciseActivity extends BaseActivity {
    public static final Companion Companion = new Companion();
    /**
     * The mock exam's time in seconds when the caller leaves it at its default.
     */
    public static final int DEFAULT_TIME_LIMIT = 45 * 60;

    public List<SubjectBean> subjects = new ArrayList<>();
    public boolean shuffle;
    public boolean exam;
    /**
     * Long because it feeds intervalRange's count; the extra itself is an int.
     */
    public long timeLimit;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exercise);
        Intent intent = getIntent();
        shuffle = intent.getBooleanExtra("shuffle", false);
        exam = intent.getBooleanExtra("exam", false);
        timeLimit = intent.getIntExtra("timeLimit", DEFAULT_TIME_LIMIT);
        ((TextView) findCachedViewById(ViewIds.tv_title)).setText(intent.getStringExtra("title"));
        ((ViewPager2) findCachedViewById(ViewIds.view_pager2)).setAdapter(new SubjectPagerAdapter(this, this));
        if (exam) {
            // Clears the previous exam's reviews and count, so the result screen shows only this
            // exam.
            ExerciseCache.reviews.clear();
            ExerciseCache.answerCount = 0;
            // The result screen shows this as the start. With timeLimit 125 the ticks below run 0
            // to 125, 126 in all, shown as 02分05秒 down to 00分00秒; intervalRange runs them on the
            // computation scheduler.
            ExerciseCache.startTime = System.currentTimeMillis();
            // Ticks 0 to timeLimit, one a second from now, show the time left; the last one ends the exam.
            disposables.add(Observable.intervalRange(0, timeLimit + 1, 0, 1, TimeUnit.SECONDS)
                    .map(new ExamTimeRemainingMapper(this))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CountdownTextConsumer(this), Functions.ON_ERROR_MISSING, new ExerciseFinishAction(this)));
        } else {
            // Practice has no time limit, so the timer row is hidden.
            findCachedViewById(ViewIds.tv_time).setVisibility(View.GONE);
        }
        SubjectDao dao = (SubjectDao) App.daoLazy.getValue();
        // The level defaults to 1. Questions load on the io scheduler and reach
        // ExerciseListConsumer on the main thread.
        disposables.add(dao.loadBySubject(intent.getIntExtra("level", 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ExerciseListConsumer(this)));
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so it cannot end an exam whose screen is gone, and drops a load
        // still running.
        disposables.dispose();
        super.onDestroy();
    }

    public final void setSubjects(List<SubjectBean> subjects) {
        this.subjects = subjects;
    }

    /**
     * Ends the exercise and opens the result screen, once.
     */
    public static void finishAndShowResult(ExerciseActivity activity) {
        // Both the countdown's end and the last answer call this. The second call finds the
        // activity finishing and opens no second result screen.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, ResultActivity.class));
        activity.finish();
    }

    public static final class Companion {
        /**
         * Opens the exercise. In Kotlin's default-argument form, bit 32 of defaults gives timeLimit
         * its default; the argument after it has nothing but its default.
         */
        public static void startWithDefaults(Companion companion, Context context, String title, int level,
                boolean shuffle, boolean exam, int timeLimit, Object unused, int defaults) {
            Intent intent = new Intent(context, ExerciseActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("level", level);
            intent.putExtra("shuffle", shuffle);
            intent.putExtra("exam", exam);
            // 32 is 1 << 5, timeLimit being the sixth parameter after the companion; the bit is
            // set when the caller left it out.
            intent.putExtra("timeLimit", (defaults & 32) != 0 ? DEFAULT_TIME_LIMIT : timeLimit);
            context.startActivity(intent);
        }
    }
}
