/*
 * Shows the outcome of a mock exam from what ExerciseCache still holds, because no data comes
 * through the intent. It counts the reviews marked right and fills the score, answered-count and
 * start-time texts, then lays the reviews out in a grid. The exercise screen must have filled the
 * cache before this activity is created.
 */
package com.lordara.poetry;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import app.exercise.ExerciseCache;
import app.exercise.ReviewAdapter;
import app.exercise.ViewIds;

import com.jkztapp.zy.R;
import com.lordara.poetry.bean.ReviewBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The mock exam's result: right answers out of the questions, how many were answered, the start
 * time, and the review grid.
 */
public final class ResultActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        // Counted from the review flags, so three reviews of right, wrong, wrong give 1 out of 3.
        int right = 0;
        for (ReviewBean review : ExerciseCache.reviews) {
            if (review.isRight()) {
                right++;
            }
        }
        ((TextView) findViewById(ViewIds.tv_result)).setText(getString(R.string.result_score, right, ExerciseCache.reviews.size()));
        ((TextView) findViewById(ViewIds.tv_answer)).setText(getString(R.string.result_answered, ExerciseCache.answerCount));
        // Milliseconds are formatted in the device's default time zone.
        String startTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ExerciseCache.startTime));
        ((TextView) findViewById(ViewIds.tv_start_time)).setText(getString(R.string.result_start_time, startTime));
        RecyclerView grid = findViewById(ViewIds.recycler_view);
        // Five reviews per row.
        grid.setLayoutManager(new GridLayoutManager(this, 5));
        grid.setAdapter(new ReviewAdapter(ExerciseCache.reviews));
    }
}
