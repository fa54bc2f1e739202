/*
 * Gives ViewPager2 one PoetryDetailFragment per question in ExerciseActivity.subjects. It reads
 * that list on each call, so a replaced list shows after a data-change notice.
 */
package app.exercise;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lordara.poetry.ExerciseActivity;
import com.lordara.poetry.bean.SubjectBean;

public final class SubjectPagerAdapter extends FragmentStateAdapter {
    public final ExerciseActivity activity;

    @Override
    public int getItemCount() {
        return activity.subjects.size();
    }

    @Override
    public Fragment createFragment(int position) {
        boolean exam = activity.exam;
        SubjectBean subjectBean = activity.subjects.get(position);
        Fragment fragment = new PoetryDetailFragment(null);
        Bundle bundle = new Bundle();
        // These keys must match those read by SubjectArgument, PositionArgument and
        // IsExamArgument; a mismatch silently yields their fallback values.
        bundle.putParcelable("bean", subjectBean);
        bundle.putInt("position", position);
        bundle.putBoolean("isExam", exam);
        fragment.setArguments(bundle);
        return fragment;
    }

    public SubjectPagerAdapter(ExerciseActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }
}
