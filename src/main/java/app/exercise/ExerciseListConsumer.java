/*
 * Receives the loaded questions for ExerciseActivity and shuffles them when the activity's shuffle
 * flag is set. In exam mode it keeps at most 100 questions, seeds ExerciseCache with one review
 * per question and stores a copy of the questions there. It then tells the pager adapter that the
 * data changed.
 */
package app.exercise;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.dialog.ChoiceLabels;

import com.lordara.poetry.ExerciseActivity;
import com.lordara.poetry.bean.ReviewBean;
import com.lordara.poetry.bean.SubjectBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
import kotlin.collections.CollectionsKt;

public final class ExerciseListConsumer implements Consumer<List<SubjectBean>> {
    public final ExerciseActivity activity;

    @Override
    public void accept(List<SubjectBean> list) {
        activity.subjects = list;
        if (activity.shuffle) {
            // Shuffling a copy leaves the caller's list in its original order.
            List<SubjectBean> shuffled = CollectionsKt.toMutableList((Iterable<SubjectBean>) list);
            Collections.shuffle(shuffled);
            activity.subjects = CollectionsKt.toList(shuffled);
        }
        if (activity.exam) {
            activity.setSubjects(CollectionsKt.take(activity.subjects, 100));
            // The bound keeps the loop inside the list when fewer than 100 questions are loaded,
            // so 40 questions give 40 reviews.
            int count = Math.min(100, activity.subjects.size());
            for (int i = 0; i < count; i++) {
                int answer = activity.subjects.get(i).getAnswer();
                // The numeric answer is mapped to its choice label, and an answer with no label
                // gets an empty string.
                String label = ChoiceLabels.labels.get(answer);
                if (label == null) {
                    label = "";
                }
                // Reviews are appended to the shared list, which is not cleared here.
                ExerciseCache.reviews.add(new ReviewBean(label, false));
            }
            ExerciseCache.subjects = new ArrayList<>(activity.subjects);
        }
        ViewPager2 pager = (ViewPager2) activity.findCachedViewById(ViewIds.view_pager2);
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        // Without an adapter nothing is refreshed; with one, the pages are rebuilt from the new
        // list.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public ExerciseListConsumer(ExerciseActivity activity) {
        this.activity = activity;
    }
}
