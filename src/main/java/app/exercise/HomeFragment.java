/*
 * Home screen with six entry views, each starting ExerciseActivity in a different mode.
 * onViewCreated attaches a HomeClickListener with indices 0 to 5. The listener calls back into
 * startExercise with that index's title, level, shuffle flag and exam flag. Views are found
 * through findCachedViewById, whose cache lasts from the first lookup until onDestroyView.
 */
package app.exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.base.BaseFragment;

import com.jkztapp.zy.R;
import com.lordara.poetry.ExerciseActivity;

import java.util.HashMap;

public final class HomeFragment extends BaseFragment {
    public HashMap<Integer, View> viewCache;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Returns null when the fragment has no view. Otherwise the first lookup per id goes through
     * findViewById and later lookups come from the map. A null result is stored but looked up
     * again next time, because null reads as a miss.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache stops a later view from reusing views of the destroyed one.
        super.onDestroyView();
        HashMap<Integer, View> cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((TextView) findCachedViewById(ViewIds.tv_order_exercise_1)).setOnClickListener(new HomeClickListener(0, this));
        ((TextView) findCachedViewById(ViewIds.tv_order_exercise_4)).setOnClickListener(new HomeClickListener(1, this));
        ((TextView) findCachedViewById(ViewIds.tv_random_exercise_1)).setOnClickListener(new HomeClickListener(2, this));
        ((TextView) findCachedViewById(ViewIds.tv_random_exercise_4)).setOnClickListener(new HomeClickListener(3, this));
        ((TextView) findCachedViewById(ViewIds.tv_exam_1)).setOnClickListener(new HomeClickListener(4, this));
        ((TextView) findCachedViewById(ViewIds.tv_exam_4)).setOnClickListener(new HomeClickListener(5, this));
    }

    /**
     * Starts ExerciseActivity from this fragment's context; requireContext throws when the
     * fragment is not attached.
     */
    public final void startExercise(String title, int level, boolean shuffle, boolean exam) {
        ExerciseActivity.Companion companion = ExerciseActivity.Companion;
        Context context = requireContext();
        // the last three arguments leave the remaining parameters at their defaults
        ExerciseActivity.Companion.startWithDefaults(companion, context, title, level, shuffle, exam, 0, null, 96);
    }
}
