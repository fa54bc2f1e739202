/*
 * Lazy initializer for PoetryDetailFragment.subjectBean that reads the parcelable "bean" argument.
 * With no arguments or no bean it returns a fresh empty SubjectBean, so the fragment never gets
 * null from it.
 */
package app.exercise;

import android.os.Bundle;

import com.lordara.poetry.bean.SubjectBean;

import kotlin.jvm.functions.Function0;

public final class SubjectArgument implements Function0<SubjectBean> {
    public final PoetryDetailFragment fragment;

    @Override
    public final SubjectBean invoke() {
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            SubjectBean subjectBean = arguments.getParcelable("bean");
            if (subjectBean != null) {
                return subjectBean;
            }
        }
        return new SubjectBean();
    }

    public SubjectArgument(PoetryDetailFragment fragment) {
        this.fragment = fragment;
    }
}
