package app.exercise;

import android.view.View;

import app.ui.dialog.ChoiceLabels;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lordara.poetry.ExerciseActivity;
import com.lordara.poetry.bean.AnswerBean;

import java.util.List;

/**
 * Marks the tapped option: AnswerAdapter draws it primary when it is the right one and red when it
 * is not. In an exam the question's review takes the result, each question counts once in
 * answerCount, and answering the last one ends the exam.
 */
public final class AnswerItemClickListener implements OnItemClickListener {
    public final PoetryDetailFragment fragment;

    public AnswerItemClickListener(PoetryDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        AnswerAdapter adapter = fragment.getAdapter();
        // Read before selectedIndex changes below, so only the first tap on a question counts
        // toward answerCount. Later taps only change the recorded result.
        boolean firstAnswer = adapter.selectedIndex == -1;
        // Options with empty text are left out of the list, so the right one is found by its letter.
        String rightLabel = ChoiceLabels.labels.get(fragment.getSubjectBean().getAnswer());
        List<AnswerBean> options = adapter.getData();
        // Reset first, so that when no option carries the answer's letter, no option is drawn
        // right and every tap records wrong.
        adapter.correctIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getIndex().equals(rightLabel)) {
                adapter.correctIndex = i;
            }
        }
        adapter.selectedIndex = position;
        adapter.notifyDataSetChanged();
        if (fragment.isExam.getValue()) {
            ExerciseCache.reviews.get(fragment.position.getValue()).setRight(position == adapter.correctIndex);
            // The count rises only on a first answer: with 3 reviews, the third question's first
            // answer makes it 3 and ends the exam.
            if (firstAnswer && ++ExerciseCache.answerCount == ExerciseCache.reviews.size()) {
                ExerciseActivity.finishAndShowResult((ExerciseActivity) fragment.requireActivity());
            }
        }
    }
}
